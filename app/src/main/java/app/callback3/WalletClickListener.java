/*
 * Click handler for the shop-wallet transfer screen, with the behavior picked by the mode given at
 * construction. Mode 0 opens the wallet balance screen. Any other mode checks the entered amount
 * against the wallet balance cached in AppState. If the amount passes and the network is up, it
 * hides the keyboard, swaps the submit button for a progress bar and queues a
 * WalletTransferRequest POST. MultiCallback mode 2 takes the response and CityErrorHandler mode 20
 * takes errors.
 */
package app.callback3;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.TransferShopWallet;
import com.valvaza.activity.WalletBalanceActivity;

import java.util.concurrent.TimeUnit;

import app.ui.ViewUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import app.callbacks.CityErrorHandler;
import app.util.AppState;
import app.util.AppUtils;

import app.config.AppConfig;

import app.network.RequestQueueProvider;

public final class WalletClickListener implements View.OnClickListener {
    public final TransferShopWallet wallet;
    /**
     * 0 opens the balance screen; any other value submits a transfer.
     */
    public final int mode;

    public WalletClickListener(TransferShopWallet transferShopWallet, int i) {
        this.mode = i;
        this.wallet = transferShopWallet;
    }

    @Override
    public final void onClick(View view) {
        TransferShopWallet transferShopWallet = this.wallet;
        switch (mode) {
            case 0:
                Intent intent = new Intent(transferShopWallet, WalletBalanceActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP: if the balance screen is already in
                // the task, it is brought forward and the activities above it are closed.
                intent.addFlags(67108864);
                transferShopWallet.startActivity(intent);
                return;
            default:
                // Checks run as blank, non-numeric, over balance, then non-positive. With a balance
                // of "500", "600" is rejected, and so are "0" and "-5". Non-numeric amount text or
                // a missing balance shows an error on the amount field.
                if (ViewUtils.isBlank(transferShopWallet.amountInput)) {
                    transferShopWallet.amountInput.setError("Enter amount");
                    transferShopWallet.amountInput.requestFocus();
                } else if (!ViewUtils.isNumber(transferShopWallet.amountInput.getText().toString())) {
                    transferShopWallet.amountInput.setError("Enter valid amount");
                    transferShopWallet.amountInput.requestFocus();
                } else if (!ViewUtils.isNumber(AppState.walletBalance)) {
                    transferShopWallet.amountInput.setError("Wallet balance unavailable");
                    transferShopWallet.amountInput.requestFocus();
                } else if (Double.parseDouble(transferShopWallet.amountInput.getText().toString()) > Double.parseDouble(AppState.walletBalance)) {
                    transferShopWallet.amountInput.setError("Entered amount exceeded wallet balance");
                    transferShopWallet.amountInput.requestFocus();
                } else if (Double.parseDouble(transferShopWallet.amountInput.getText().toString()) <= 0.0d) {
                    transferShopWallet.amountInput.setError("Enter valid amount");
                    transferShopWallet.amountInput.requestFocus();
                } else if (AppUtils.isNetworkAvailable(transferShopWallet)) {
                    // getCurrentFocus can return null, which throws here; the failure is only
                    // logged so the transfer still proceeds.
                    try {
                        ((InputMethodManager) transferShopWallet.getSystemService("input_method")).hideSoftInputFromWindow(transferShopWallet.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Hiding the submit button while the progress bar shows blocks a second submit
                    // during the request.
                    transferShopWallet.progressBar.setVisibility(View.VISIBLE);
                    transferShopWallet.walletPaymentSubmitButton.setVisibility(View.GONE);
                    String str = AppConfig.apiUrl;
                    // This constructor sets the request's mode to 0, which posts the token and the
                    // entered amount to the transfer endpoint.
                    Request MyStringRequest = new WalletTransferRequest(transferShopWallet, new MultiCallback(2, transferShopWallet), new CityErrorHandler(20));
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(transferShopWallet);
                    // 60 second timeout, no retries
                    MyStringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(MyStringRequest);
                } else {
                    // Restores the submit button in case an earlier attempt left the progress bar
                    // showing.
                    transferShopWallet.progressBar.setVisibility(View.GONE);
                    transferShopWallet.walletPaymentSubmitButton.setVisibility(View.VISIBLE);
                    Toast.makeText(transferShopWallet, "No Network!", 0).show();
                }
        }
    }
}
