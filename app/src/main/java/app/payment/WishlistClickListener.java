/*
 * Handles the two buttons of the wishlist screen. The tapped view fades before the app either
 * moves to the cart or goes back.
 */
package app.payment;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.ui.ViewUtils;

import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

// Action 0 opens the cart, any other action goes back.
public final class WishlistClickListener implements View.OnClickListener {
    public final int action;
    public final WishlistActivity activity;

    public WishlistClickListener(WishlistActivity wishlistActivity, int i) {
        this.action = i;
        this.activity = wishlistActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent(this.activity, CartActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so a cart screen already in the task is
                // reused and the screens above it are closed.
                intent.addFlags(67108864);
                this.activity.startActivity(intent);
                return;
            default:
                // Every action other than 0, negatives included, goes back.
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
        }
    }
}
