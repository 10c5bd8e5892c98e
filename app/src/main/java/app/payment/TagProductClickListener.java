/*
 * Sends the four toolbar buttons of the tag product screen to the search, cart, wishlist or tag
 * list screen, fading the tapped view first. Every launch uses FLAG_ACTIVITY_CLEAR_TOP (67108864),
 * so an instance of the target already in the task is brought forward and the screens above it are
 * closed.
 */
package app.payment;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.valvaza.activity.TagListActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.TagProductActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

// The action picks which toolbar button of the tag product screen this listener serves.
public final class TagProductClickListener implements View.OnClickListener {
    /**
     * 0 opens search, 1 the cart and 2 the wishlist. Any other value opens the tag list.
     */
    public final int action;
    public final TagProductActivity activity;

    public TagProductClickListener(TagProductActivity tagProductActivity, int i) {
        this.action = i;
        this.activity = tagProductActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent(this.activity, SearchActivity.class);
                intent.addFlags(67108864);
                this.activity.startActivity(intent);
                return;
            case 1:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent2 = new Intent(this.activity, CartActivity.class);
                intent2.addFlags(67108864);
                this.activity.startActivity(intent2);
                return;
            case 2:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent i = new Intent(this.activity, WishlistActivity.class);
                i.addFlags(67108864);
                this.activity.startActivity(i);
                return;
            default:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent i2 = new Intent(this.activity, TagListActivity.class);
                i2.addFlags(67108864);
                this.activity.startActivity(i2);
                // Only the tag list branch finishes this screen, so pressing back on the tag list
                // does not come back here.
                this.activity.finish();
                return;
        }
    }
}
