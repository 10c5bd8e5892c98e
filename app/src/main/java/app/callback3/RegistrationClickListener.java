/*
 * Handles three controls on the registration screen, chosen by mode. Mode 0 shows a policy page
 * inside a WebView in a dialog, and mode 1 acts as Back. Any other mode checks the form fields in
 * a fixed order and returns on the first failure with an error and focus on that field. Only when
 * every check passes and the network is up does it show a progress dialog the user cannot cancel
 * and queue a validation request, whose outcome is handled by the wrapped callback and the
 * dispatcher it is given.
 */
package app.callback3;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import app.api.ApiRequest;
import app.callback2.WrappedCallback;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.util.AppUtils;
import com.valvaza.R;
import com.valvaza.activity.RegistrationActivity;
import app.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * 0 shows the policy dialog, 1 goes back, any other value validates and submits.
     */
    public final int mode;
    public final RegistrationActivity activity;

    public RegistrationClickListener(RegistrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegistrationActivity activity = this.activity;
        switch (mode) {
            case 0: {
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                // A null parent is passed because the inflated view is handed to the dialog with
                // setView, not attached to a layout here.
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_privacy_policy_webview, null);
                WebView webView = (WebView) view.findViewById(R.id.simpleWebView);
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                MaterialAlertDialogBuilder alertParams = dialogBuilder;
                alertParams.setView(view);
                alertParams.setTitle(R.string.privacyPolicesURL);
                String baseUrl = AppConfig.baseUrl;
                webView.loadUrl("https://shop.example/app/sign_up");
                // WebViewUrlClient keeps links tapped inside the policy page loading in this
                // WebView.
                webView.setWebViewClient(new WebViewUrlClient());
                dialogBuilder.create().show();
                break;
            }
            case 1: {
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                activity.onBackPressed();
                break;
            }
            default: {
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                RegistrationActivity registration = this.activity;
                // Each check ends with break, which leaves the switch, so only the first failing
                // field shows an error.
                if (registration.emailInput.getText().toString().trim().isEmpty()) {
                    registration.emailInput.setError("Enter Your Name");
                    registration.emailInput.requestFocus();
                    break;
                }
                if (registration.phoneInput.getText().toString().trim().isEmpty()) {
                    registration.phoneInput.setError("Phone Should not be Left Blank");
                    registration.phoneInput.requestFocus();
                    break;
                }
                // Length is counted after trimming only the ends, so "98765 43210" has 11
                // characters with its inner space and is rejected.
                if (registration.phoneInput.getText().toString().trim().length() != 10) {
                    registration.phoneInput.setError("Invalid Phone Number");
                    registration.phoneInput.requestFocus();
                    break;
                }
                if (registration.referralInput.getText().toString().trim().isEmpty()) {
                    registration.referralInput.setError("Invalid Email Format");
                    registration.referralInput.requestFocus();
                    break;
                }
                // The trimmed values of nameInput and passwordInput must match exactly, case
                // included.
                if (!registration.nameInput.getText().toString().trim().equals(registration.passwordInput.getText().toString().trim())) {
                    registration.nameInput.setError("Password & confirm password not match");
                    registration.nameInput.requestFocus();
                    break;
                }
                // Without a network this branch ends with no request and no message.
                if (AppUtils.isNetworkAvailable(registration)) {
                    registration.progressDialog = new ProgressDialog(registration);
                    registration.progressDialog.setMessage("Validating Please Wait..");
                    registration.progressDialog.setCancelable(false);
                    registration.progressDialog.show();
                    String url = "https://shop.example/app/" + AppConfig.validatePath;
                    WrappedCallback wrappedCallback = new WrappedCallback(26, registration);
                    CallbackDispatcher2 dispatcher = new CallbackDispatcher2(1, registration);
                    Request request = new ApiRequest((Object) registration, url, (Response.Listener) wrappedCallback, (Response.ErrorListener) dispatcher, 10);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(registration);
                    // 60 seconds with no retries, so the validation is sent once.
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                    break;
                }
                break;
            }
        }
    }
}
