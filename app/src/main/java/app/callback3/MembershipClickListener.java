/*
 * Handles two membership screen buttons, chosen by mode. Mode 0 returns to the dashboard with
 * FLAG_ACTIVITY_CLEAR_TOP. Any other mode checks that a package is chosen and that the wallet
 * covers its price. If a network is also available, it swaps the subscribe button for the progress
 * bar and queues a MembershipPackageRequest, whose success goes to a WrappedCallback and whose
 * errors go to a CityErrorHandler. The package id, price and balance are read from AppState, which
 * must hold them before the tap.
 */
package app.callback3;

import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import app.callback2.WrappedCallback;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.callbacks.CityErrorHandler;
import app.util.AppState;
import app.util.AppUtils;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.MembershipActivity;

import app.ui.ViewUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import java.util.concurrent.TimeUnit;

public final class MembershipClickListener implements View.OnClickListener {

    public final int mode;
    public final MembershipActivity activity;

    public MembershipClickListener(MembershipActivity activity, int id) {
        this.mode = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MembershipActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                v.startAnimation(new AlphaAnimation(1.0F, 0.2F));
                Intent dash = new Intent(activity, DashboardActivity.class);
                dash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(dash);
            }
            default -> {
                ViewUtils.animateClick(v, 1.0F, 0.2F);
                // A packageId of "0" means no package is chosen, so no request is sent.
                if (AppState.packageId.equals("0")) {
                    Toast.makeText(activity, "Choose any membership", Toast.LENGTH_LONG).show();
                } else if (Double.parseDouble(AppState.walletBalance) >= Double.parseDouble(AppState.packagePrice)) {
                    if (AppUtils.isNetworkAvailable(activity)) {
                        // Hiding the button with GONE stops further taps from queuing a second
                        // request until something shows it again.
                        activity.progressBar_swip.setVisibility(View.VISIBLE);
                        activity.subscribe_btn.setVisibility(View.GONE);
                        String urlPackage = AppConfig.baseUrl;
                        MembershipPackageRequest membershipPackageRequest = new MembershipPackageRequest(activity,
                                new WrappedCallback(21, activity), new CityErrorHandler(16));
                        RequestQueue packageQueue = RequestQueueProvider.getRequestQueue(activity);
                        long timeoutSeconds = 60L;
                        // The timeout is 60 000 ms with zero retries, so a slow upgrade is never
                        // resent by Volley. The backoff multiplier is the library default.
                        membershipPackageRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(timeoutSeconds), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        packageQueue.add(membershipPackageRequest);
                    } else {
                        // Without a network the button is restored and the bar hidden, so the user
                        // can try again.
                        activity.progressBar_swip.setVisibility(View.GONE);
                        activity.subscribe_btn.setVisibility(View.VISIBLE);
                        Toast.makeText(activity, "No Network!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity, "Insufficient wallet balance. Kindly recharge your wallet first", Toast.LENGTH_LONG).show();
                }
            }
        }

    }
}
