/*
 * Handles the two buttons of the add-address screen. Variant 0 validates the shipping form held by
 * the Add_address activity. When the device is online, it posts the form through a
 * StateListRequest in add mode, with MultiCallback 17 and WrappedCallback 16 as the listeners. Any
 * other variant plays the click animation and goes back. The request reads the activity's fields
 * when Volley asks for its parameters, not when it is built, so the form must stay in place until
 * the request is sent.
 */
package app.callback3;

import app.ui.ViewUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.Add_address;

import java.util.concurrent.TimeUnit;

import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.util.AppUtils;

public final class AddAddressClickListener implements View.OnClickListener {
    // 0 submits the address, anything else goes back
    public final int variant;
    public final Add_address activity;

    public AddAddressClickListener(Add_address add_address, int i) {
        this.variant = i;
        this.activity = add_address;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                Add_address add_address = this.activity;
                // Every text field must be non-blank and a state must have been picked. stateCode
                // is set by SpinnerSelectionListener variant 0, and it must be non-null here or
                // equals throws.
                if (!ViewUtils.isBlank(add_address.addressLine1Input) && !ViewUtils.isBlank(add_address.addressLine2Input) && !ViewUtils.isBlank(add_address.cityInput) && !add_address.stateCode.equals("") && !add_address.stateCode.isEmpty() && !ViewUtils.isBlank(add_address.fullNameInput) && !ViewUtils.isBlank(add_address.landmarkInput)) {
                    if (AppUtils.isNetworkAvailable(add_address)) {
                        try {
                            ((InputMethodManager) add_address.getSystemService("input_method")).hideSoftInputFromWindow(add_address.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Repeated taps do not stack dialogs, because show is called only while it
                        // is hidden.
                        if (!add_address.progressDialog.isShowing()) {
                            add_address.progressDialog.show();
                        }
                        String url = "https://api.example/app/" + AppConfig.addAddressPath;
                        Request request = new StateListRequest(add_address, url, new MultiCallback(17, add_address), new WrappedCallback(16, add_address));
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(add_address);
                        // A 60 second timeout with zero retries, so a slow server produces a
                        // single error callback after 60 s rather than a resent address.
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                    // Offline: any showing progress dialog is dismissed and a short toast
                    // (duration 0) reports no network; no request is made.
                    add_address.progressDialog.dismiss();
                    Toast.makeText(add_address, "No Network!", 0).show();
                    return;
                }
                Toast.makeText(add_address, "Shipping details should not be blank", 0).show();
                return;
            default:
                ViewUtils.animateClick(view, 1.0f, 0.2f);
                this.activity.onBackPressed();
                return;
        }
    }
}
