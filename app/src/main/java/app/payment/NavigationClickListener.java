/*
 * Opens a screen from a CopunProductsActivity when the bound view is clicked. The target depends
 * on the type fixed at construction: 0 opens SearchActivity, 1 CoupounCartActivity, 2
 * WishlistActivity, and any other value WalletBalanceActivity. Every branch adds
 * FLAG_ACTIVITY_CLEAR_TOP before starting the screen.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valvaza.activity.WalletBalanceActivity;
import com.valvaza.activity.shoppingactivitites.CopunProductsActivity;
import com.valvaza.activity.shoppingactivitites.CoupounCartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

public final class NavigationClickListener implements View.OnClickListener {
    // selects which screen is opened on click
    public final int type;
    /**
     * Serves both as the Intent's package context and as the caller of startActivity.
     */
    public final CopunProductsActivity activity;

    public NavigationClickListener(CopunProductsActivity activity, int type) {
        super();
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {


        switch (type) {

            case 0: {
                Intent intent = new Intent(activity, SearchActivity.class);
                // With CLEAR_TOP, if the target is already in the task, the activities above it
                // are finished instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }

            case 1: {
                Intent intent = new Intent(activity, CoupounCartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }

            case 2: {
                Intent intent = new Intent(activity, WishlistActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
            }

            // Catches every type other than 0, 1 and 2, negatives included, so 3 and -1 both open
            // the wallet balance screen.
            default: {
                Intent intent = new Intent(activity, WalletBalanceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);

                break;
            }

        }
    }
}
