/*
 * Holder for a cart row; the constructor assigns no fields, so each view must be set by the
 * creating code. CartQuantityListener writes the updated quantity into thirdText.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductListHolder extends RecyclerView.ViewHolder {
    public LinearLayout leftContainer, rightContainer;
    public CardView cardView;
    public TextView nameText, firstText, secondText, thirdText, fourthText;
    public ImageView firstImage, secondImage, thirdImage, fourthImage, fifthImage;

    public ProductListHolder(View itemView) {
        super(itemView);
    }
}
