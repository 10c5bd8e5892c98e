/*
 * Routes taps on the dashboard's controls to other screens or actions; mode, fixed per instance,
 * picks the action. Several modes first check the stored login flag, where only the string "1"
 * counts as logged in, and otherwise send the user to WelcomePage or show a toast. Two modes open
 * a chat app through an ACTION_VIEW intent bound to that app's package: one with a fixed link, the
 * other with a link held in the activity's selectedFilter field.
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
import com.valvaza.activity.NotificationActivity;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.YouActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.SearchActivity;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * 0 search, 1 follow screen, 2 profile, 3 fixed help chat, 4 cart, 5 chat link from
     * selectedFilter, any other value notifications.
     */
    public final int mode;
    public final DashboardActivity activity;

    public DashboardClickListener(DashboardActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                Context context = activity;
                Intent intent = new Intent(context, SearchActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing SearchActivity in the task and clears
                // the activities above it instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 1: {
                Context context = activity;
                // getLogin is compared as a string, so any value other than exactly "1", such as
                // "0" or "", counts as logged out.
                if (AppUtils.getLogin(context).equals("1")) {
                    Intent intent = new Intent(context, FollowTablayout.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context.getApplicationContext(), WelcomePage.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
                break;
            }
            case 2: {
                Context context = activity;
                Intent intent = new Intent(context, YouActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                break;
            }
            case 3: {
                Context context = activity;
                // startActivity throws ActivityNotFoundException when the chat app is not
                // installed; the catch turns that into a toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(
                            "https://api.whatsapp.com/send?phone=+910000000000&text=Hey! I need some help"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.whats_app_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                DashboardActivity dashboard = activity;
                if (AppUtils.getLogin(dashboard).equals("1")) {
                    Intent intent = new Intent(dashboard, CartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    dashboard.startActivity(intent);
                } else {
                    Intent intent = new Intent(dashboard.getApplicationContext(), WelcomePage.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    dashboard.startActivity(intent);
                    // Only the cart path finishes the dashboard when the user is logged out, so
                    // Back from WelcomePage does not return here.
                    dashboard.finish();
                }
                break;
            }
            case 5: {
                DashboardActivity dashboard = activity;
                // An empty selectedFilter means the link has not been filled in yet; the user gets
                // a wait message and no intent is sent.
                if (dashboard.selectedFilter.equals("")) {
                    Toast.makeText(dashboard, "Whatsapp initializing please wait....", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(dashboard.selectedFilter));
                    dashboard.startActivity(intent);
                }
                break;
            }
            default: {
                Context context = activity;
                if (AppUtils.getLogin(context).equals("1")) {
                    Intent intent = new Intent(context, NotificationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    // A logged-out user gets only a long toast here, with no move to the login
                    // screen.
                    Toast.makeText(context.getApplicationContext(), "Please login", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }
}
