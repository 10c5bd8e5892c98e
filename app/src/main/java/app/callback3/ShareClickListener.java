/*
 * Handles four controls on the share screen, chosen by mode. Mode 0 shares an invite text with a
 * link that carries the referral code and this app's package name. Mode 1 copies the referral code
 * to the clipboard, mode 2 opens or closes the side drawer on the end edge, and any other mode
 * acts as Back. Every action reads the referral code from AppState at the moment of the tap.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppState;
import com.valvaza.R;
import com.valvaza.activity.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ShareActivity activity = this.activity;
        switch (mode) {
            case 0: {
                ShareActivity context = activity;
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The link carries the referral code and the app's package name as query
                    // values; both are appended without URL-encoding.
                    String shareUrl = "https://links.shop.example/?link=http://shop.example/referrer="
                            + AppState.referralCode
                            + "&apn=" + context.getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            "Hi,\nInviting you to join ShopApp.\nUse my refer code :  "
                                    + AppState.referralCode
                                    + "\nDownload app from link :  "
                                    + shareUrl);
                    context.startActivity(Intent.createChooser(shareIntent,
                            context.getResources().getString(R.string.share_using)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // The toast is shown before the copy runs, so it appears even if setting the clip
                // throws.
                Toast.makeText(activity,"Code copied!",Toast.LENGTH_SHORT).show();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("copy", AppState.referralCode));

                break;
            }
            case 2: {
                // The same button toggles the drawer: it opens when closed and closes when open.
                if (!activity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    activity.drawerLayout.openDrawer(GravityCompat.END);
                } else {
                    activity.drawerLayout.closeDrawer(8388613);
                }
                break;
            }
            default: {
                activity.onBackPressed();
                break;
            }
        }
    }
}
