/*
 * Handles the back and save buttons of the seller detail screen, chosen by mode. Save checks the
 * network, shows a progress dialog the user cannot cancel, and posts a SellerProductsRequest built
 * with the save constructor, so the body carries the token, the seller id and the seller name
 * under the key type. The ResponseDispatcher and WrappedCallback given to the request handle
 * success and failure.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.callback2.WrappedCallback;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.util.AppUtils;
import com.valvaza.activity.SellerDetail;

import java.util.concurrent.TimeUnit;

public final class SellerDetailSaveListener implements View.OnClickListener {
    public final int mode;
    public final SellerDetail activity;

    public SellerDetailSaveListener(SellerDetail activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Mode 0 acts as Back; any other value saves.
                activity.onBackPressed();
                break;
            }
            default: {
                SellerDetail detail = activity;

                if (AppUtils.isNetworkAvailable(detail)) {
                    detail.progressDialog = new ProgressDialog(detail);
                    detail.progressDialog.setMessage("Saving record, Please Wait..");
                    detail.progressDialog.setCancelable(false);
                    detail.progressDialog.show();

                    // The configured path is used as the full URL, with no prefix added.
                    String url = AppConfig.saveSellerPath;

                    ResponseDispatcher listener = new ResponseDispatcher(1, detail);
                    WrappedCallback errorListener = new WrappedCallback(27, detail);

                    // These listener types select the SellerProductsRequest constructor that posts
                    // with mode 2.
                    Request request = new SellerProductsRequest(detail, url, listener, errorListener);

                    RequestQueue queue = RequestQueueProvider.getRequestQueue(detail);
                    // A single attempt with a 60-second timeout.
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    Toast.makeText(detail, "No Network!", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
