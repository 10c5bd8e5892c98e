/*
 * Handles a button press on an alert dialog in one of three ways chosen by mode: deleting a saved
 * delivery address, or sending a logout request from YouActivity or from any AppCompatActivity.
 * The owner and data fields are untyped, and each branch casts them to the types it needs, so the
 * constructor arguments must match the mode. Each branch that reaches the network builds a Volley
 * request, gives it a 60-second timeout with no retries, and adds it to the shared queue. The
 * response and error listeners passed to the request handle the results; nothing here reads them.
 */
package app.callback3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.api.ApiRequest;
import app.callback4.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;
import app.config.AppConfig;
import app.config.LogoutRequest;
import app.dispatch.ActionHandler;
import app.network.RequestQueueProvider;
import app.util.AppUtils;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.YouActivity;
import model.Address2;

import java.util.concurrent.TimeUnit;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 deletes an address, 1 logs out through YouActivity, and any
     * other value logs out through an AppCompatActivity.
     */
    public final int mode;
    /**
     * Cast per mode: a ViewTranslationResetter in mode 0, a YouActivity in mode 1, an
     * AlertDialog.Builder otherwise.
     */
    public final Object owner;
    /**
     * Cast per mode: the clicked row's RecyclerView.ViewHolder in mode 0, an AlertDialog.Builder
     * in mode 1, the AppCompatActivity otherwise.
     */
    public final Object data;

    public ActionDialogListener(Object owner, int mode, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    /**
     * Fixes mode 2 so onClick takes the default branch; the activity goes into data and the
     * builder into owner, which is the pairing that branch casts back.
     */
    public ActionDialogListener(AppCompatActivity data, AlertDialog.Builder owner) {
        this.mode = 2;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object owner = this.owner;
        Object data = this.data;
        switch (mode) {
            case 0: {
                // The confirmation dialog closes first, then a progress dialog the user cannot
                // cancel covers the screen while the delete runs.
                dialog.dismiss();
                ViewTranslationResetter resetter = (ViewTranslationResetter) owner;
                MultiCallback callback = resetter.callback;
                ((DeleveryAddressActivity) callback.target).progressDialog = new ProgressDialog((DeleveryAddressActivity) callback.target);
                ((DeleveryAddressActivity) callback.target).progressDialog.setMessage("Deleting data, Please Wait...");
                ((DeleveryAddressActivity) callback.target).progressDialog.setCancelable(false);
                if (!((DeleveryAddressActivity) callback.target).progressDialog.isShowing()) {
                    ((DeleveryAddressActivity) callback.target).progressDialog.show();
                }
                DeleveryAddressActivity addressActivity = (DeleveryAddressActivity) callback.target;
                // The adapter position is read at click time, so the id comes from the list entry
                // that is bound to this row now.
                String addressId = ((Address2) addressActivity.addresses.get(((RecyclerView.ViewHolder) data).getBindingAdapterPosition())).addressId;
                String url = "https://shop.example/app/" + AppConfig.deleteAddressPath;
                TaggedDispatcher listener = new TaggedDispatcher(20, addressActivity);
                ActionHandler errorListener = new ActionHandler(17, addressActivity);
                Request request = new app.callback3.ApiRequest(addressActivity, url, listener, errorListener, addressId, 0);
                RequestQueue queue = RequestQueueProvider.getRequestQueue(addressActivity);
                // 60 seconds is 60,000 ms and 0 retries means the delete is sent once; the backoff
                // multiplier only matters on a retry.
                request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
                break;
            }
            case 1: {
                YouActivity youActivity = (YouActivity) owner;
                // The network check comes first; without a connection only a toast appears and no
                // request is built.
                boolean connected = AppUtils.isNetworkAvailable(youActivity.activity);
                AlertDialog.Builder alertParams = (AlertDialog.Builder) data;
                if (connected) {
                    youActivity.progressDialog = new ProgressDialog(youActivity.activity);
                    youActivity.progressDialog.setMessage("Logging Out");
                    youActivity.progressDialog.show();
                    // The builder is made cancelable on both the online and offline paths.
                    alertParams.setCancelable(true);
                    String baseUrl = AppConfig.baseUrl;
                    CallbackDispatcher listener = new CallbackDispatcher(3, youActivity);
                    CityErrorHandler errorListener = new CityErrorHandler(22);
                    Request request = new ApiRequest(youActivity, listener, errorListener);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(youActivity.activity);
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    Toast.makeText(youActivity.activity, "No Network!", Toast.LENGTH_SHORT).show();
                    alertParams.setCancelable(true);
                }
                break;
            }
            default: {
                AppCompatActivity helper = (AppCompatActivity) data;
                boolean connected = AppUtils.isNetworkAvailable(helper);
                AlertDialog.Builder alertParams = (AlertDialog.Builder) owner;
                if (connected) {
                    // The progress dialog goes into the static AppUtils.progressDialog and
                    // replaces whatever that field held before.
                    AppUtils.progressDialog = new ProgressDialog(helper);
                    AppUtils.progressDialog.setMessage("Logging Out");
                    AppUtils.progressDialog.show();
                    alertParams.setCancelable(true);
                    String baseUrl = AppConfig.baseUrl;
                    ResponseDispatcher listener = new ResponseDispatcher(15, helper);
                    CityErrorHandler errorListener = new CityErrorHandler(6);
                    Request request = new LogoutRequest(listener, errorListener, helper);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(helper);
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    Toast.makeText(helper, "No Network!", Toast.LENGTH_SHORT).show();
                    alertParams.setCancelable(true);
                }
                break;
            }
        }
    }
}
