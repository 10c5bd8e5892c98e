package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * Fields start null; the code that creates this holder must assign them before binding.
 */
public final class PriceHolder extends b0_2 {
    public LinearLayout container;
    public TextView oldPrice;
    public TextView salePrice;
    public TextView subtitle;
    public TextView title;

    public PriceHolder(View view) {
        super(view);
    }
}
