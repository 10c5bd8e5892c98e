/*
 * Click handler for the coupon cart screen: the mode fixed at construction chooses which screen to
 * open from the activity. Mode 0 opens the coupon products list, mode 1 opens the wishlist, and
 * every other value opens order placement with a "type" extra of "2". Each launch adds the same
 * intent flag.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.CoupounCartActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

public final class CouponCartClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own targets; negative or larger values all fall to the order
     * placement branch.
     */
    public final int mode;

    public final CoupounCartActivity activity;

    public CouponCartClickListener(CoupounCartActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Context context = (Context) this.activity;
                Intent intent = new Intent(context, CopunProductsActivity.class);
                intent.addFlags(67108864);
                context.startActivity(intent);
                break;
            case 1:
                context = (Context) this.activity;
                intent = new Intent(context, WishlistActivity.class);
                intent.addFlags(67108864);
                context.startActivity(intent);
                break;
            default:
                context = (Context) this.activity;
                intent = new Intent(context, PlaceOrderActivity.class);
                intent.putExtra("type", "2");
                intent.addFlags(67108864);
                context.startActivity(intent);
        }
    }
}
