/*
 * Caches the views of a product card, looked up by id from the item view, and shows the minus and
 * plus icons only for a logged-in user. The login flag comes from AppUtils.getLogin on the
 * adapter's context: the text "0" hides both icons with GONE, and any other value shows them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valvaza.R;

import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

public final class ProductCardHolder extends RecyclerView.ViewHolder {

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
    public final CardView cardView;
    public final ImageView favoriteImage;

    public ProductCardHolder(ProductAdapter productAdapter, View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.nameTextView);
        priceText = itemView.findViewById(R.id.priceTextView);
        mrpText = itemView.findViewById(R.id.mrpTextView);
        quantityText = itemView.findViewById(R.id.quantityEditText);
        mainImage = itemView.findViewById(R.id.imageView);
        // minusImage comes from the factoryDeleteImage id and plusImage from factoryEditImage,
        // while editImage and deleteImage use the ids ending in 2.
        minusImage = itemView.findViewById(R.id.factoryDeleteImage);
        plusImage = itemView.findViewById(R.id.factoryEditImage);
        cardView = itemView.findViewById(R.id.cardView);
        editImage = itemView.findViewById(R.id.factoryEditImage2);
        deleteImage = itemView.findViewById(R.id.factoryDeleteImage2);
        shareImage = itemView.findViewById(R.id.shareImageView);
        favoriteImage = itemView.findViewById(R.id.favoriteImageView);

        // The layout must contain both icons, since setVisibility is called on them here; GONE
        // also removes the space they take in the card.
        if (AppUtils.getLogin(productAdapter.context).equals("0")) {
            minusImage.setVisibility(View.GONE);
            plusImage.setVisibility(View.GONE);
        } else {
            plusImage.setVisibility(View.VISIBLE);
            minusImage.setVisibility(View.VISIBLE);
        }
    }
}
