package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Row holder for name rows. Both fields must be assigned after construction.
 */
public final class NameViewHolder extends b0_2 {
    public TextView nameView;
    public LinearLayout itemLayout;
    public NameViewHolder(View view) {
        super(view);
    }
}
