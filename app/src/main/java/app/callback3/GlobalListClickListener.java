/*
 * Click handler for the global list screen's toolbar controls, with the action chosen by the mode
 * passed at construction. Mode 0 opens search, modes 1 and 2 open the cart or wishlist only for a
 * logged-in user, and any other mode goes back. Each branch first fades the clicked view, then
 * acts on the stored activity.
 */
package app.callback3;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.valvaza.activity.GlobalListActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import app.util.AppUtils;
import app.ui.ViewUtils;

public final class GlobalListClickListener implements View.OnClickListener {
    public final GlobalListActivity activity;
    public final int mode;

    public GlobalListClickListener(GlobalListActivity globalListActivity, int i) {
        this.mode = i;
        this.activity = globalListActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 builds its own alpha animation on the view while the other modes use the shared
        // helper; both fade from full opacity to 0.2.
        switch (this.mode) {
            case 0:
                view.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                GlobalListActivity globalListActivity = this.activity;
                Intent intent = new Intent(globalListActivity, SearchActivity.class);
                intent.addFlags(67108864);
                globalListActivity.startActivity(intent);
                return;
            case 1:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                GlobalListActivity globalListActivity2 = this.activity;
                // Only the login value "1" counts as logged in; any other value skips navigation
                // and shows a login prompt instead.
                if (AppUtils.getLogin(globalListActivity2).equals("1")) {
                    Intent intent2 = new Intent(globalListActivity2, CartActivity.class);
                    intent2.addFlags(67108864);
                    globalListActivity2.startActivity(intent2);
                    return;
                }
                Toast.makeText(globalListActivity2, "Please login", 1).show();
                return;
            case 2:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                GlobalListActivity globalListActivity3 = this.activity;
                // Same login gate as the cart branch, leading to the wishlist instead.
                if (AppUtils.getLogin(globalListActivity3).equals("1")) {
                    Intent intent3 = new Intent(globalListActivity3, WishlistActivity.class);
                    intent3.addFlags(67108864);
                    globalListActivity3.startActivity(intent3);
                    return;
                }
                Toast.makeText(globalListActivity3, "Please login", 1).show();
                return;
            // Every mode other than 0, 1 and 2 lands here and acts like the system back button.
            default:
                ViewUtils.startAlphaAnimation(view, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
        }
    }
}
