/*
 * Handles clicks on ProfileActivity. Mode 0 goes back. Any other mode toggles the drawer on the
 * end side, opening it when closed and closing it when open.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import android.view.View;

import com.valvaza.activity.ProfileActivity;

public final class ProfileClickListener implements View.OnClickListener {
    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(final ProfileActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                this.activity.onBackPressed();
                break;
            default:
                final ProfileActivity activity = this.activity;
                // The open check and the open call both use GravityCompat.END, so each click
                // reverses the drawer's current state.
                if (!activity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    activity.drawerLayout.openDrawer(GravityCompat.END);
                    break;
                } else {
                    activity.drawerLayout.closeDrawer(8388613);
                    break;
                }
        }
    }
}
