/*
 * Handles three taps on the You screen, chosen by mode. Mode 0 opens the follow tabs when the
 * saved login flag is "1" and the welcome page otherwise. Mode 1 goes to the dashboard. Both modes
 * add FLAG_ACTIVITY_CLEAR_TOP and finish this screen. Any other mode opens a fixed chat link in
 * one pinned app package, and shows an install hint if that start fails.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.FollowTablayout;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.YouActivity;

public final class YouClickListener implements View.OnClickListener {

    public final int mode;
    public final YouActivity activity;

    public YouClickListener(YouActivity screen, int id) {
        this.mode = id;
        this.activity = screen;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 -> {
                YouActivity activity = this.activity;
                // Any login value other than "1" is treated as logged out; a null value would
                // throw.
                if (AppUtils.getLogin(activity).equals("1")) {
                    Intent follow = new Intent(activity, FollowTablayout.class);
                    follow.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(follow);
                    activity.finish();
                } else {
                    Intent welcome = new Intent(activity.getApplicationContext(), WelcomePage.class);
                    welcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(welcome);
                    activity.finish();
                }
            }
            case 1 -> {
                YouActivity activity = this.activity;
                Intent dashboard = new Intent(activity, DashboardActivity.class);
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(dashboard);
                activity.finish();
            }
            default -> {
                Context ctx = activity;
                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW);
                    // Pinning the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, and the catch turns this
                    // into the install toast.
                    msg.setPackage("com.whatsapp");
                    msg.setData(Uri.parse("https://api.whatsapp.com/send?phone=+910000000000&text=Hey! I need some help"));
                    ctx.startActivity(msg);
                } catch (Exception ignored) {
                    Toast.makeText(ctx.getApplicationContext(), ctx.getString(R.string.please_install_whatsapp), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
