/*
 * Plain RecyclerView holder whose constructor fills none of the view fields; each stays null until
 * the code that creates the holder assigns it.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailedProductHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;
    public TextView nameText, priceText, mrpText, quantityText;

    public DetailedProductHolder(View itemView) {
        super(itemView);
    }
}
