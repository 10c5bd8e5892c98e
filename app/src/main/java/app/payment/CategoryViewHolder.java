package app.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Row holder for category rows. Both fields must be assigned after construction.
 */
public final class CategoryViewHolder extends b0_2 {
    public TextView nameView;
    public LinearLayout itemLayout;
    public CategoryViewHolder(View view) {
        super(view);
    }
}
