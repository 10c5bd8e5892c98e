/*
 * Caches the views of a product row for a ProductAdapter, and hides the minus and plus icons when
 * AppUtils.getLogin returns "0", showing them otherwise. It matches ProductCardHolder except that
 * the view with the cardView id is held as a LinearLayout.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaza.R;

import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

public final class ProductLayoutHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView priceText;
    public final TextView mrpText;
    public final TextView quantityText;
    public final ImageView mainImage;
    public final ImageView minusImage;
    public final ImageView plusImage;
    public final ImageView editImage;
    public final ImageView shareImage;
    public final ImageView deleteImage;
    public final LinearLayout container;
    public final ImageView favoriteImage;

    public ProductLayoutHolder(ProductAdapter productAdapter, View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.nameTextView);
        priceText = itemView.findViewById(R.id.priceTextView);
        mrpText = itemView.findViewById(R.id.mrpTextView);
        quantityText = itemView.findViewById(R.id.quantityEditText);
        mainImage = itemView.findViewById(R.id.imageView);
        minusImage = itemView.findViewById(R.id.factoryDeleteImage);
        plusImage = itemView.findViewById(R.id.factoryEditImage);
        // The view found under the cardView id must be a LinearLayout in this layout, otherwise
        // the assignment throws ClassCastException.
        container = itemView.findViewById(R.id.cardView);
        editImage = itemView.findViewById(R.id.factoryEditImage2);
        deleteImage = itemView.findViewById(R.id.factoryDeleteImage2);
        shareImage = itemView.findViewById(R.id.shareImageView);
        favoriteImage = itemView.findViewById(R.id.favoriteImageView);

        // A null from getLogin would throw on equals, so the adapter's context must yield a login
        // value.
        if (AppUtils.getLogin(productAdapter.context).equals("0")) {
            minusImage.setVisibility(View.GONE);
            plusImage.setVisibility(View.GONE);
        } else {
            plusImage.setVisibility(View.VISIBLE);
            minusImage.setVisibility(View.VISIBLE);
        }
    }
}
