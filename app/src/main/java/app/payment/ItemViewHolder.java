package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Row holder. Both fields start null and must be assigned after construction.
 */
public final class ItemViewHolder extends b0_2 {
    public TextView titleView;
    public LinearLayout itemLayout;
    public ItemViewHolder(View view) {
        super(view);
    }
}
