/*
 * Caches the image, name, label, distance and card views of a row; MixedListAdapter assigns them
 * when it inflates the type 1 layout and binds a StoreItem into them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public TextView nameView;

    public TextView labelView;

    public TextView distanceView;

    public CardView cardView;

    public ProductHolder(View itemView) {
        super(itemView);
    }

}
