/*
 * Handles clicks on the change-password screen. Mode 0 goes back. Any other mode checks the two
 * password fields on ChangePasswordActivity. If they pass and a network is available, it hides the
 * keyboard, shows a progress dialog and queues an ApiRequest. That request's success and error
 * paths are both MultiCallback instances built with 18 and the activity. The dialog is stored in
 * activity.progressDialog, where other code can reach it.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.ChangePasswordActivity;

import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;
import app.callback.MultiCallback;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;
import app.util.AppUtils;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int mode;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickListener(final ChangePasswordActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final ChangePasswordActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // The checks run in order and stop at the first failure: an empty new password,
                // then a confirmation that differs. For example, new "abc" with confirm "abd"
                // marks only the confirm field.
                if (ViewUtils.isEmpty(activity.newPasswordInput)) {
                    activity.newPasswordInput.setError("Enter new Passsword");
                    activity.newPasswordInput.requestFocus();
                    return;
                } else if (!activity.confirmPasswordInput.getText().toString().equals(activity.newPasswordInput.getText().toString())) {
                    activity.confirmPasswordInput.setError("Password not matched");
                    activity.confirmPasswordInput.requestFocus();
                    return;
                } else if (AppUtils.isNetworkAvailable(activity)) {
                    // If nothing has focus, getCurrentFocus returns null and the resulting
                    // exception is caught. Hiding the keyboard can therefore never stop the
                    // request from being sent.
                    try {
                        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                    (activity.progressDialog = new ProgressDialog(activity)).setMessage((CharSequence) "Changing password, Please Wait..");
                    // The dialog is not cancelable, so the user cannot close it while the request
                    // is pending.
                    activity.progressDialog.setCancelable(false);
                    activity.progressDialog.show();
                    final String baseUrl = AppConfig.baseUrl;
                    final Request request = new ApiRequest(activity, new MultiCallback(18, activity), new app.callback4.MultiCallback(18, activity));
                    final RequestQueue queue = RequestQueueProvider.getRequestQueue(activity);
                    // Sixty seconds converts to a 60000 ms timeout. Zero retries means a timeout
                    // fails once rather than sending the password change again.
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    return;
                } else {
                    // This branch is reached only when both fields are valid but no network is
                    // available; nothing is queued.
                    Toast.makeText(activity, "No Network!", 1).show();
                    break;
                }
        }
    }
}
