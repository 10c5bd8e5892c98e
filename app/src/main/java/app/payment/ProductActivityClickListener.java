/*
 * Handles taps on the product screen's shortcuts. The action code fixed at construction picks the
 * destination: 0 for search, 1 for cart, 2 for wishlist and any other value for the subcategory
 * screen. Each branch fades the tapped view from full to 0.2 opacity, then starts the chosen
 * activity with flag 67108864 added.
 */
package app.payment;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.ShopProductActivity;
import com.valvaza.activity.shoppingactivitites.ShopSubCategoryActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

public final class ProductActivityClickListener implements View.OnClickListener
{
    /**
     * Set once per listener. Values outside 0 to 2 are not rejected and fall to the subcategory
     * branch.
     */
    public final int action;
    /**
     * Serves both as the Intent's source context and as the launcher, so the listener keeps this
     * activity referenced for as long as it is attached.
     */
    public final ShopProductActivity activity;

    public ProductActivityClickListener(ShopProductActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (action) {
            case 0:
                view.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                intent = new Intent(activity, SearchActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 1:
                view.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                intent = new Intent(activity, CartActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 2:
                view.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                intent = new Intent(activity, WishlistActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            default:
                view.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                intent = new Intent(activity, ShopSubCategoryActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
        }
    }
}
