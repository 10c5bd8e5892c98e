package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import q0.b0_2;

/**
 * CategoryAdapter's product row. Fields are assigned right after inflation.
 */
public final class ProductViewHolder extends b0_2 {
    public LinearLayout rowLayout;
    public ImageView imageView;
    public TextView textView;

    public ProductViewHolder(View v) {
        super(v);
    }
}
