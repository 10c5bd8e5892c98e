/*
 * Holder for a title text inside a container layout; both fields stay null until assigned from
 * outside.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleRowHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;

    public TitleRowHolder(View itemView) {
        super(itemView);
    }
}
