/*
 * Click handler for the edit-address screen, with the behavior picked by the mode given at
 * construction. Mode 0 checks every shipping field on the activity. If they are filled and the
 * network is up, it hides the keyboard, shows the progress dialog and queues an EditAddressRequest
 * POST to the update-address path. MultiCallback mode 23 takes the response and WrappedCallback
 * mode 19 takes errors. Any other mode acts as a back button. The activity's input fields and
 * dialog are read at click time, so they must be set up before any click.
 */
package app.callback3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.Edit_address;

import java.util.concurrent.TimeUnit;

import app.ui.ViewUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.util.AppUtils;

import app.config.AppConfig;

import app.network.RequestQueueProvider;

public final class EditAddressClickListener implements View.OnClickListener {
    public final Edit_address activity;
    /**
     * 0 submits the address form; any other value acts as a back button.
     */
    public final int mode;

    public EditAddressClickListener(Edit_address edit_address, int i) {
        this.mode = i;
        this.activity = edit_address;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                Edit_address edit_address = this.activity;
                // Any blank text field or an empty selectedStateCode stops submission with a
                // toast; selectedStateCode is dereferenced here, so it must not be null.
                if (ViewUtils.isBlank(edit_address.nameInput) || ViewUtils.isBlank(edit_address.phoneInput) || ViewUtils.isBlank(edit_address.addressInput) || edit_address.selectedStateCode.equals("") || edit_address.selectedStateCode.isEmpty() || ViewUtils.isBlank(edit_address.cityInput) || ViewUtils.isBlank(edit_address.pinInput)) {
                    Toast.makeText(edit_address, "Shipping details should not be blank", 0).show();
                    return;
                } else if (AppUtils.isNetworkAvailable(edit_address)) {
                    // getCurrentFocus can return null when no view has focus, which throws here;
                    // the failure is only logged so the request is still sent.
                    try {
                        ((InputMethodManager) edit_address.getSystemService("input_method")).hideSoftInputFromWindow(edit_address.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is shown only if it isn't already up, so a second tap while
                    // waiting leaves it as it is.
                    if (!edit_address.progressDialog.isShowing()) {
                        edit_address.progressDialog.show();
                    }
                    String str = "https://shop.example/app/" + AppConfig.updateAddressPath;
                    // The URL constructor sets the request's mode to 1, so its getParams sends the
                    // full address form rather than only the token.
                    Request MyStringRequest = new EditAddressRequest(edit_address, str, new MultiCallback(23, edit_address), new WrappedCallback(19, edit_address));
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(edit_address);
                    // 60 second timeout, no retries
                    MyStringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(MyStringRequest);
                    return;
                } else {
                    // Dismissing here clears any dialog left open by an earlier attempt before no
                    // network is reported.
                    edit_address.progressDialog.dismiss();
                    Toast.makeText(edit_address, "No Network!", 0).show();
                    return;
                }
            default:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
        }
    }
}
