/*
 * Handles a failed Volley request for GlobalListActivity by writing straight into that activity's
 * views. A timeout or lost connection first adds a network-error toast, after which the loading
 * indicator is removed and the empty-state layout revealed.
 */
package app.callback3;

import android.view.View;
import android.widget.Toast;

import com.valvaza.R;
import com.valvaza.activity.GlobalListActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Both variants act the same way, differing only in the value passed in.
 */
public final class GlobalListErrorListener implements Response.ErrorListener{
    public final int variant;
    /**
     * The activity's progressBar and emptyLayout fields are read on each failure, so both must
     * already be bound by the time a request can fail.
     */
    public final GlobalListActivity activity1;

    public GlobalListErrorListener(GlobalListActivity globalListActivity, int variant) {
        this.variant = variant;
        this.activity1 = globalListActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (variant) {
            case 0:
                GlobalListActivity context = this.activity1;
                // Only the two listed error types show the network toast. Every error hides the
                // loader and shows the empty layout.
                if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                    // The duration 0 is Toast.LENGTH_SHORT, and the text comes from the app's
                    // net_err string resource.
                    Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.net_err), 0).show();
                }
                context.progressBar.setVisibility(View.GONE);
                context.emptyLayout.setVisibility(View.VISIBLE);
                break;
            // Any variant other than 0 lands here and behaves exactly like case 0.
            default:
                GlobalListActivity context2 = this.activity1;
                if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                    Toast.makeText(context2.getApplicationContext(), context2.getResources().getString(R.string.net_err), 0).show();
                }
                context2.progressBar.setVisibility(View.GONE);
                context2.emptyLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
