/*
 * Row holder for a RecyclerView with a title label and a layout; the constructor sets neither
 * field, so both start null.
 */
package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout itemLayout;
    public ItemViewHolder(View view) {
        super(view);
    }
}
