/*
 * Groups one product row's layout, image and text views for an adapter to bind; the constructor
 * only hands the row view to RecyclerView.ViewHolder and finds no views.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * CategoryAdapter's product row. Fields are assigned right after inflation.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout rowLayout;
    public ImageView imageView;
    public TextView textView;

    public ProductViewHolder(View v) {
        super(v);
    }
}
