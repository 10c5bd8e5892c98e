package app.callbacks;

import android.os.SystemClock;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.time.Clock;
import com.valvaza.activity.DashboardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

/**
 * The listeners that hold no screen, one per kind: the error side of most requests, the reply of
 * the dashboard request, whose result is kept in static state (any other reply is logged), and the
 * uptime clock of the event store. With no screen to update, an error is logged and closes the
 * progress dialog it was given; the logout request, whose progress dialog is kept in
 * AppUtils.progressDialog, also closes that dialog.
 */
public final class CityErrorHandler implements Response.ErrorListener, Response.Listener<String>, Clock {
    private static final String TAG = "CityErrorHandler";

    public final int kind;
    private android.app.Dialog dialog;

    public CityErrorHandler(int kind) {
        this.kind = kind;
    }

    public CityErrorHandler(int kind, android.app.Dialog dialog) {
        this(kind);
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 6:
                // Logout: the dialog was shown by the drawer's log-out confirmation.
                if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing()) {
                    AppUtils.progressDialog.dismiss();
                }
                Log.e(TAG, "logout failed: " + error);
                return;
            default:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e(TAG, "request " + kind + " failed: " + error);
                return;
        }
    }

    @Override
    public final void onResponse(String response) {
        switch (kind) {
            case 13:
                // The dashboard reply is kept whole; the market and sub-category screens read
                // its menu and market lists later.
                try {
                    DashboardActivity.dashboardJson = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            default:
                Log.d(TAG, "reply " + kind + ": " + response);
                return;
        }
    }

    /** Kind 29 is the event store's monotonic clock: the time since boot. */
    @Override
    public final long getTime() {
        switch (kind) {
            case 29:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
