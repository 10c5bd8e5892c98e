/*
 * Handles the two buttons of the refer-and-earn screen. Mode 0 fades the tapped view and returns
 * to the dashboard with FLAG_ACTIVITY_CLEAR_TOP, so an existing dashboard is reused and the
 * screens above it are cleared. Any other mode builds an invitation text around the current
 * referral code and offers it through the platform's share chooser.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import app.util.AppState;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.ReferEarnActivity;
import app.ui.ViewUtils;

public final class ReferEarnClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferEarnActivity activity;

    public ReferEarnClickListener(ReferEarnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;
        switch (mode) {
            case 0: {
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                Intent intent = new Intent(context, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            default: {
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                Context context2 = context;
                // The text is built on each tap, so it carries whatever AppState.referralCode
                // holds at that moment; a null code would appear as the word "null".
                String body = "Hi,\nInviting you to join com.shopapp an interesting app which provides you incredible offers on Recharge, Shopping & many more.\n\nUse my referrer code:\n\n"
                        + AppState.referralCode
                        + "\n\nDownload app from link:\nhttps://link.example/download";

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TITLE, "ShopApp");
                share.putExtra(Intent.EXTRA_TEXT, body);
                // createChooser makes the user pick a target app on each share instead of falling
                // back to a saved default.
                context2.startActivity(Intent.createChooser(share, "Share Using"));
                break;
            }
        }
    }
}
