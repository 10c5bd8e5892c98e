package app.callback3;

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
import ui.ViewUtils;

import java.util.concurrent.TimeUnit;

/**
 * Registration screen click handler. Mode 0 shows a web page in a dialog, 1 goes back, and any
 * other mode validates the form and submits it.
 */
public final class RegistrationClickListener implements View.OnClickListener {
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
                // The view is inflated with a null parent because it becomes the dialog's content
                // view.
                View view = LayoutInflater.from(activity).inflate(R.layout.activity_privacy_policy_webview, null);
                WebView webView = (WebView) view.findViewById(R.id.simpleWebView);
                G5.b_2 dialogBuilder = new G5.b_2(activity);
                g.d_2 alertParams = (g.d_2) dialogBuilder.d;
                alertParams.q = view;
                alertParams.e = alertParams.a.getText(R.string.privacyPolicesURL);
                String baseUrl = AppConfig.baseUrl;
                webView.loadUrl("https://shop.example/app/sign_up");
                // This client keeps link taps inside the dialog's WebView.
                webView.setWebViewClient(new WebViewUrlClient());
                dialogBuilder.a().show();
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
                // Checks run in order and stop at the first failing field, which gets the error
                // and focus. Later fields are not checked until that one passes.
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
                // The length is counted after trimming. " 98765 43210 " trims to 11 characters and
                // fails, while any 10 characters pass, digits or not.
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
                // Both values are trimmed before comparing, so surrounding spaces never cause a
                // mismatch.
                if (!registration.nameInput.getText().toString().trim().equals(registration.passwordInput.getText().toString().trim())) {
                    registration.nameInput.setError("Password & confirm password not match");
                    registration.nameInput.requestFocus();
                    break;
                }
                // With no network, the click ends here and shows no message.
                if (AppUtils.isNetworkAvailable(registration)) {
                    registration.progressDialog = new ProgressDialog(registration);
                    registration.progressDialog.setMessage("Validating Please Wait..");
                    // Not cancelable, so the user cannot dismiss it and submit again while the
                    // request runs.
                    registration.progressDialog.setCancelable(false);
                    registration.progressDialog.show();
                    String url = "https://shop.example/app/" + AppConfig.validatePath;
                    WrappedCallback wrappedCallback = new WrappedCallback(26, registration);
                    CallbackDispatcher2 dispatcher = new CallbackDispatcher2(1, registration);
                    D0.m_2 request = new ApiRequest((Object) registration, url, (D0.p_2) wrappedCallback, (D0.o_2) dispatcher, 10);
                    D0.n_2 queue = RequestQueueProvider.getRequestQueue(registration);
                    // 60 seconds becomes 60000 ms, cast to int.
                    request.m = new D0.e_2((int) TimeUnit.SECONDS.toMillis(60L), 0);
                    queue.a(request);
                    break;
                }
                break;
            }
        }
    }
}
