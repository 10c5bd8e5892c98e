/*
 * Holds one row's container, title, subtitle, sale-price and old-price views; the constructor
 * leaves all five null for the creating code to assign.
 */
package adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PriceHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView oldPrice;
    public TextView salePrice;
    public TextView subtitle;
    public TextView title;

    public PriceHolder(View view) {
        super(view);
    }
}
