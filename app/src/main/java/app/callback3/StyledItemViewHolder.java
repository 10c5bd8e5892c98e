/*
 * Holder for the mode 1 rows of BannerAdapter. Its two fields are set in onCreateViewHolder right
 * after construction and are read at bind.
 */
package app.callback3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class StyledItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout container;

    public StyledItemViewHolder(View root) {
        super(root);
    }
}
