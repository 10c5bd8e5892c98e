/*
 * Click handling for the nearby stores screen. Variant 0 refreshes the screen. It starts location
 * updates and permission requests, then at once posts a SellerLocationRequest with the coordinates
 * already in NearbyStoresActivity's static fields. It also clears the store list, spins the back
 * button and starts a short DelayThread. Any other variant toggles the drawer on the end edge.
 */
package app.callback3;

import app.ui.ViewUtils;
import androidx.core.view.GravityCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.valvaza.R;
import com.valvaza.activity.NearbyStoresActivity;

import java.util.concurrent.TimeUnit;

import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;
import app.config.AppConfig;
import app.network.RequestQueueProvider;

public final class NearbyStoresClickListener implements View.OnClickListener {
    // selects which click action this instance runs
    public final int variant;
    public final NearbyStoresActivity activity;

    public NearbyStoresClickListener(NearbyStoresActivity nearbyStoresActivity, int i) {
        this.variant = i;
        this.activity = nearbyStoresActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                int i = NearbyStoresActivity.DEFAULT_MODE;
                NearbyStoresActivity nearbyStoresActivity = this.activity;
                nearbyStoresActivity.startLocationUpdates();
                nearbyStoresActivity.requestPermissions();
                String baseUrl = AppConfig.baseUrl;
                // These are the coordinates from the last fix LocationUpdateListener stored, not
                // from the updates just started, which arrive later. Before any fix they are
                // whatever the static fields held.
                double latitude = NearbyStoresActivity.latitude;
                double longitude = NearbyStoresActivity.longitude;
                // TaggedDispatcher 28 and CityErrorHandler 17 receive the outcome. The request
                // gets a 60 s timeout and no retries.
                Request request = new SellerLocationRequest(nearbyStoresActivity, new TaggedDispatcher(28, nearbyStoresActivity), new CityErrorHandler(17), latitude, longitude);
                RequestQueue queue = RequestQueueProvider.getRequestQueue(nearbyStoresActivity);
                request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                Animation loadAnimation = AnimationUtils.loadAnimation(nearbyStoresActivity, R.anim.rotate_clockwise);
                loadAnimation.reset();
                // The old stores are cleared when the refresh starts, so the list is empty until
                // the new response is handled.
                nearbyStoresActivity.stores.clear();
                nearbyStoresActivity.backButton.startAnimation(loadAnimation);
                // The default constructor gives the DelayThread variant that sleeps about 200 ms
                // and exits; it touches no views.
                new DelayThread().start();
                return;
            }
            default: {
                NearbyStoresActivity nearbyStoresActivity = this.activity;
                if (!nearbyStoresActivity.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    nearbyStoresActivity.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    // 8388613 is the same end-edge gravity as GravityCompat.END, so the check and
                    // the close refer to one drawer.
                    nearbyStoresActivity.drawerLayout.closeDrawer(8388613);
                    return;
                }
            }
        }
    }
}
