/*
 * Handles taps on the FollowTablayout activity's controls, and the index given at construction
 * chooses the action. Indexes 0 and 1 open DashboardActivity or YouActivity and close this
 * activity. Index 2 opens a chat link in a fixed app package, and any other index acts like the
 * back button.
 */
package app.callback3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.FollowTablayout;
import com.valvaza.activity.YouActivity;

public final class FollowTabClickListener implements View.OnClickListener {
    public final int i;
    public final FollowTablayout activity;

    public FollowTabClickListener(FollowTablayout followTablayout, int i) {
        this.i = i;
        this.activity = followTablayout;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                Intent intent = new Intent(this.activity, (Class<?>) DashboardActivity.class);
                // Case 1 repeats these steps for its own target. Calling finish() after
                // startActivity makes the new screen replace this one instead of stacking on top
                // of it.
                intent.addFlags(67108864);
                this.activity.startActivity(intent);
                this.activity.finish();
                break;
            case 1:
                Intent intent2 = new Intent(this.activity, (Class<?>) YouActivity.class);
                intent2.addFlags(67108864);
                this.activity.startActivity(intent2);
                this.activity.finish();
                break;
            case 2:
                Context context = this.activity;
                // If no app with that package can handle the link, startActivity throws and the
                // catch shows a short message instead. Both paths return at once.
                try {
                    Intent intent3 = new Intent("android.intent.action.VIEW");
                    intent3.setPackage("com.whatsapp");
                    intent3.setData(Uri.parse("https://api.whatsapp.com/send?phone=+15555550100&text=Hey! I need some help"));
                    context.startActivity(intent3);
                    return;
                } catch (Exception unused) {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.whatsapp_not_found), 0).show();
                    return;
                }
            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
