/*
 * Handles Volley errors for DashboardActivity requests. Each mode dismisses the activity's
 * progress dialog. A resource-string toast is shown only for timeout or no-connection errors, so
 * any other failure just closes the dialog without a message.
 */
package app.callback3;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import android.widget.Toast;

import com.valvaza.activity.DashboardActivity;

public final class DashboardErrorListener implements Response.ErrorListener {
    public final int mode;
    public final DashboardActivity activity;

    public DashboardErrorListener(final DashboardActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(final VolleyError error) {
        final DashboardActivity activity = this.activity;
        switch (mode) {
            // Modes 0 and 1 behave the same. They dismiss without checking whether the dialog is
            // showing, so activity.progressDialog must be non-null when they run.
            case 0:
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131886238), 0).show();
                }
                activity.progressDialog.dismiss();
                break;
            case 1:
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131886238), 0).show();
                }
                activity.progressDialog.dismiss();
                break;
            default:
                // The default mode dismisses only a dialog that is showing, and does so before the
                // toast. A dialog already closed elsewhere is left alone.
                if (activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {
                    Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(2131886238), 0).show();
                    break;
                }
                break;
        }
    }
}
