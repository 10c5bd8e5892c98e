/*
 * Handles the back button and the submit button of a profile form. Submit checks the fields in a
 * fixed order, marks only the first one that fails, and stops there. The email may be left empty,
 * but if filled in it must match the platform's email pattern. Once every check passes and the
 * network is up, it hides the keyboard and queues a ProfileUpdateRequest, which reads the field
 * values from the activity when Volley builds the request body.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import app.dispatch.ActionHandler;
import app.network.RequestQueueProvider;
import app.util.AppUtils;
import com.valvaza.activity.DefaultRegisterActivity;
import app.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public final class DefaultRegisterClickListener implements View.OnClickListener {
    /**
     * 0 goes back; any other value validates and submits.
     */
    public final int mode;
    public final DefaultRegisterActivity activity;

    public DefaultRegisterClickListener(DefaultRegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DefaultRegisterActivity activity = this.activity;
        switch (mode) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            default: {
                // The order of checks is addressInput, mobileInput, emailInput, cityInput,
                // fullNameInput, pincodeInput, and each field's error text follows its own branch.
                if (ViewUtils.isBlank(activity.addressInput)) {
                    activity.addressInput.setError("Name Should not be Blank");
                } else if (ViewUtils.isBlank(activity.mobileInput)) {
                    activity.mobileInput.setError("Phone Should not be Blank");
                } else {
                    // The trimmed email is stored in selectedState on the activity; an empty value
                    // clears the error and passes, so the email is optional.
                    activity.selectedState = activity.emailInput.getText().toString().trim();
                    if (activity.selectedState.isEmpty()) {
                        activity.emailInput.setError(null);
                    } else if (Patterns.EMAIL_ADDRESS.matcher(activity.selectedState).matches()) {
                        activity.emailInput.setError(null);
                    } else {
                        activity.emailInput.setError("Invalid Email Format");
                        activity.emailInput.requestFocus();
                        // This break leaves the switch, so a bad email stops the submit before the
                        // remaining fields are checked.
                        break;
                    }
                    if (ViewUtils.isBlank(activity.cityInput)) {
                        activity.cityInput.setError("Address Should not be Blank");
                    } else if (ViewUtils.isBlank(activity.fullNameInput)) {
                        activity.fullNameInput.setError("city name Should not be Blank");
                    } else if (ViewUtils.isBlank(activity.pincodeInput)) {
                        activity.pincodeInput.setError("Postal Code Should not be Blank");
                    } else if (AppUtils.isNetworkAvailable(activity)) {
                        // getCurrentFocus can return null when no view has focus, and the catch
                        // keeps that from stopping the submit.
                        try {
                            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        String baseUrl = AppConfig.baseUrl;
                        ActionHandler actionHandler = new ActionHandler(16, activity);
                        CityErrorHandler cityErrorHandler = new CityErrorHandler(14);
                        Request request = new ProfileUpdateRequest(activity, actionHandler, cityErrorHandler);
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                        // 30 seconds with no retries, half the timeout the other requests in this
                        // package use.
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(30L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                    } else {
                        Toast.makeText(activity, "No Network!", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}
