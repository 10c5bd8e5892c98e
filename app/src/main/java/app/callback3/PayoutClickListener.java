/*
 * The click handler either returns to the wallet screen or checks the amount and comment fields
 * and then sends a payout request through the shared request queue. Checks run in order and stop
 * at the first failing field, which gets an error message. The amount is compared with
 * AppState.walletBalance, so that shared value must hold numeric text before the click. While the
 * request runs, the progress bar shows and the submit button hides; the result goes to an
 * ActionHandler built with code 25 and a CityErrorHandler built with 18.
 */
package app.callback3;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.PayoutRequest;
import com.valvaza.activity.WalletBalanceActivity;

import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;
import app.config.AppConfig;
import app.dispatch.ActionHandler;
import app.network.RequestQueueProvider;
import app.callbacks.CityErrorHandler;
import app.ui.ViewUtils;
import app.util.AppState;
import app.util.AppUtils;

/**
 * Mode 0 returns to WalletBalanceActivity. Any other mode validates the amount and comment and
 * submits a payout request.
 */
public final class PayoutClickListener implements View.OnClickListener {
    public final int mode;
    public final PayoutRequest request;

    public PayoutClickListener(PayoutRequest request, int mode) {
        this.mode = mode;
        this.request = request;
    }

    @Override
    public final void onClick(View view) {
        PayoutRequest request = this.request;
        switch (mode) {
            case 0:
                Intent intent = new Intent(request, (Class<?>) WalletBalanceActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so if a WalletBalanceActivity is
                // already in the task, the activities above it are cleared rather than a new copy
                // being stacked on top.
                intent.addFlags(67108864);
                request.startActivity(intent);
                return;
            default:
                if (ViewUtils.isEmpty(request.amountInput)) {
                    request.amountInput.setError("Enter amount");
                    return;
                }
                // Both values are parsed as doubles; an amount that is not a number shows an
                // error. Only a strictly larger amount is rejected: 500 against "500.00" passes.
                if (!ViewUtils.isNumber(request.amountInput.getText().toString())) {
                    request.amountInput.setError("Enter valid amount");
                    return;
                }
                // parseDouble throws on a non-numeric walletBalance, and nothing in this method
                // catches it.
                if (Double.parseDouble(request.amountInput.getText().toString()) > Double.parseDouble(AppState.walletBalance)) {
                    request.amountInput.setError("Entered amount exceeded wallet balance");
                    return;
                }
                // The comment field is checked only after the amount passes, so the user sees one
                // error at a time.
                if (ViewUtils.isEmpty(request.accountInput)) {
                    request.accountInput.setError("Enter comments");
                    return;
                } else if (AppUtils.isNetworkAvailable(request)) {
                    try {
                        ((InputMethodManager) request.getSystemService("input_method")).hideSoftInputFromWindow(request.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Hiding the submit button during the request keeps a second tap from sending
                    // another one.
                    request.progressBar.setVisibility(View.VISIBLE);
                    request.submitButton.setVisibility(View.GONE);
                    String baseUrl = AppConfig.baseUrl;
                    ActionHandler actionHandler = new ActionHandler(25, request);
                    CityErrorHandler cityErrorListener = new CityErrorHandler(18);
                    ApiRequest apiRequest = new ApiRequest(request, actionHandler, cityErrorListener);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(request);
                    // 60 seconds converts to 60000 ms.
                    apiRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // The retry policy allows zero retries, so a request that times out after 60
                    // seconds is not sent again.
                    queue.add(apiRequest);
                    return;
                } else {
                    // Restores the idle state so the user can retry.
                    request.progressBar.setVisibility(View.GONE);
                    request.submitButton.setVisibility(View.VISIBLE);
                    Toast.makeText(request, "No Network!", Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
