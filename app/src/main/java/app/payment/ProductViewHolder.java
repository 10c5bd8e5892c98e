/*
 * Holds the three views of a colour swatch row; ProductAdapter assigns them with findViewById
 * after construction, so they stay null until then.
 */
package app.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout layout;
    public ImageView image;
    public TextView label;

    public ProductViewHolder(View v) {
        super(v);
    }
}
