/*
 * Opens one of four screens from the seller products page, chosen by the mode given at
 * construction. Mode 0 opens search, 1 the cart, 2 the wishlist, and any other value the nearby
 * stores screen. Every branch adds the same flag 67108864 to its intent, starts it, and returns.
 */
package app.payment;

import android.content.Intent;
import android.view.View;

import com.valvaza.activity.NearbyStoresActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.SellerProductsActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

public final class SellerNavigationListener implements View.OnClickListener {
    public final int mode;
    public final SellerProductsActivity activity;

    public SellerNavigationListener(SellerProductsActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        SellerProductsActivity activity = this.activity;
        // Values outside 0 to 2, including negatives, fall through to the default branch.
        switch (mode) {
            case 0:
                intent = new Intent(activity, SearchActivity.class);
                // The same flag is set in all four branches, so a change to launch behaviour has
                // to be made in each one.
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 1:
                intent = new Intent(activity, CartActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            case 2:
                intent = new Intent(activity, WishlistActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;
            default:
                intent = new Intent(activity, NearbyStoresActivity.class);
                intent.addFlags(67108864);
                activity.startActivity(intent);
                return;


        }
    }
}
