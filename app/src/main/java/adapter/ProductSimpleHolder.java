/*
 * Caches the name, price, MRP and quantity views, the main image, the minus and plus icons and the
 * card of a product item. It is a smaller set than ProductCardHolder, with no edit, share, delete
 * or favourite icons.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.valvaza.R;

import androidx.recyclerview.widget.RecyclerView;
import app.util.AppUtils;

public final class ProductSimpleHolder extends RecyclerView.ViewHolder {

    public final TextView nameText;
    public final TextView priceText;
    public final TextView mrpText;
    public final TextView quantityText;
    public final ImageView mainImage;
    public final ImageView minusImage;
    public final ImageView plusImage;
    public final CardView cardView;

    public ProductSimpleHolder(ProductAdapter productAdapter, View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.nameTextView);
        priceText = itemView.findViewById(R.id.priceTextView);
        mrpText = itemView.findViewById(R.id.mrpTextView);
        quantityText = itemView.findViewById(R.id.quantityEditText);
        mainImage = itemView.findViewById(R.id.imageView);
        minusImage = itemView.findViewById(R.id.factoryDeleteImage);
        plusImage = itemView.findViewById(R.id.factoryEditImage);
        cardView = itemView.findViewById(R.id.cardView);
        // The text "0" from AppUtils.getLogin hides both icons with GONE and any other value shows
        // them; a null login value would throw on equals.
        if (AppUtils.getLogin(productAdapter.context).equals("0")) {
            minusImage.setVisibility(View.GONE);
            plusImage.setVisibility(View.GONE);
        } else {
            plusImage.setVisibility(View.VISIBLE);
            minusImage.setVisibility(View.VISIBLE);
        }
    }
}
