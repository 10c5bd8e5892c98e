package app.callback3;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import adapter.ErrorAdapter;
import app.api.ApiRequest;
import app.callback4.ActivityCallback;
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

/**
 * Dialog button handler. The types of owner and data depend on mode and are cast without checks,
 * so a mismatched pairing throws ClassCastException.
 */
public final class ActionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object data;

    public ActionDialogListener(Object owner, int mode, Object data) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
    }

    /**
     * This constructor sets mode 2, the default branch, and takes data before owner, the reverse
     * of the other constructor.
     */
    public ActionDialogListener(g.k_2 data, G5.b_2 owner) {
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
                dialog.dismiss();
                ViewTranslationResetter resetter = (ViewTranslationResetter) owner;
                ActivityCallback callback = resetter.callback;
                ((DeleveryAddressActivity) callback.target).progressDialog = new ProgressDialog((DeleveryAddressActivity) callback.target);
                ((DeleveryAddressActivity) callback.target).progressDialog.setMessage("Deleting data, Please Wait...");
                ((DeleveryAddressActivity) callback.target).progressDialog.setCancelable(false);
                // The dialog was created just above, so it is never showing here and show always
                // runs.
                if (!((DeleveryAddressActivity) callback.target).progressDialog.isShowing()) {
                    ((DeleveryAddressActivity) callback.target).progressDialog.show();
                }
                DeleveryAddressActivity addressActivity = (DeleveryAddressActivity) callback.target;
                // The address id comes from the activity's addresses list at the index data
                // returns. That index must still be in range when the button is pressed.
                String addressId = ((Address2) addressActivity.addresses.get(((q0.b0_2) data).b())).addressId;
                String url = "https://shop.example/app/" + AppConfig.deleteAddressPath;
                TaggedDispatcher listener = new TaggedDispatcher(20, addressActivity);
                ActionHandler errorListener = new ActionHandler(17, addressActivity);
                D0.m_2 request = new AddressActionRequest(addressActivity, url, listener, errorListener, addressId, 0);
                D0.n_2 queue = RequestQueueProvider.getRequestQueue(addressActivity);
                // 60 seconds becomes 60000 ms.
                request.m = new D0.e_2((int) TimeUnit.SECONDS.toMillis(60L), 0);
                queue.a(request);
                break;
            }
            case 1: {
                YouActivity youActivity = (YouActivity) owner;
                boolean connected = AppUtils.isNetworkAvailable(youActivity.activity);
                g.d_2 alertParams = ((g.d_2) ((G5.b_2) data).d);
                if (connected) {
                    // This progress dialog stays cancelable, unlike the delete dialog above.
                    youActivity.progressDialog = new ProgressDialog(youActivity.activity);
                    youActivity.progressDialog.setMessage("Logging Out");
                    youActivity.progressDialog.show();
                    // l is set to true in both the connected and the offline branch.
                    alertParams.l = true;
                    String baseUrl = AppConfig.baseUrl;
                    CallbackDispatcher listener = new CallbackDispatcher(3, youActivity);
                    CityErrorHandler errorListener = new CityErrorHandler(22);
                    D0.m_2 request = new ApiRequest(youActivity, listener, errorListener);
                    D0.n_2 queue = RequestQueueProvider.getRequestQueue(youActivity.activity);
                    request.m = new D0.e_2((int) TimeUnit.SECONDS.toMillis(60L), 0);
                    queue.a(request);
                } else {
                    Toast.makeText(youActivity.activity, "No Network!", Toast.LENGTH_SHORT).show();
                    alertParams.l = true;
                }
                break;
            }
            default: {
                g.k_2 helper = (g.k_2) data;
                boolean connected = AppUtils.isNetworkAvailable(helper);
                g.d_2 alertParams = ((g.d_2) ((G5.b_2) owner).d);
                if (connected) {
                    // The dialog is stored in the static AppUtils.progressDialog, not on an
                    // activity field as in mode 1.
                    AppUtils.progressDialog = new ProgressDialog(helper);
                    AppUtils.progressDialog.setMessage("Logging Out");
                    AppUtils.progressDialog.show();
                    alertParams.l = true;
                    String baseUrl = AppConfig.baseUrl;
                    ResponseDispatcher listener = new ResponseDispatcher(15, helper);
                    ErrorAdapter errorListener = new ErrorAdapter(6);
                    D0.m_2 request = new LogoutRequest(listener, errorListener, helper);
                    D0.n_2 queue = RequestQueueProvider.getRequestQueue(helper);
                    // 60 seconds becomes 60000 ms.
                    request.m = new D0.e_2((int) TimeUnit.SECONDS.toMillis(60L), 0);
                    queue.a(request);
                } else {
                    Toast.makeText(helper, "No Network!", Toast.LENGTH_SHORT).show();
                    alertParams.l = true;
                }
                break;
            }
        }
    }
}
