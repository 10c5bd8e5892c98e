package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import q0.b0_2;

/**
 * Both containers, the card and all text and image fields stay null until assigned.
 */
public final class ProductListHolder extends b0_2 {
    public LinearLayout leftContainer, rightContainer;
    public CardView cardView;
    public TextView nameText, firstText, secondText, thirdText, fourthText;
    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;

    public ProductListHolder(View itemView) {
        super(itemView);
    }
}
