/*
 * Click handler for the wallet transfer screen: mode 0 toggles the end-side drawer, and any other
 * mode validates the transfer form and sends it. The amount typed into addressInput is first
 * copied into the activity's photoUrl field, which WalletTransferRequest2 later reads as the
 * amount. Validation stops at the first failing check, putting the error and focus on that field;
 * a passing form hides the submit button, shows progress and queues the transfer request.
 */
package app.callback3;

import androidx.core.view.GravityCompat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valvaza.activity.Wallet_Wallet_Transfer;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.util.AppUtils;
import app.callbacks.CityErrorHandler;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;

import java.util.concurrent.TimeUnit;

public final class WalletTransferClickListener implements View.OnClickListener {
    public final int mode;
    public final Wallet_Wallet_Transfer transfer;

    public WalletTransferClickListener(Wallet_Wallet_Transfer wallet_Wallet_Transfer, int i) {
        this.mode = i;
        this.transfer = wallet_Wallet_Transfer;
    }

    @Override
    public final void onClick(View view) {
        Wallet_Wallet_Transfer wallet_Wallet_Transfer = this.transfer;
        switch (this.mode) {
            case 0:
                // One tap opens the drawer if it is closed and closes it if it is open.
                if (!wallet_Wallet_Transfer.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    wallet_Wallet_Transfer.drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    wallet_Wallet_Transfer.drawerLayout.closeDrawer(8388613);
                    return;
                }
            default:
                // Stored trimmed, so the amount the request sends carries no surrounding spaces.
                wallet_Wallet_Transfer.photoUrl = wallet_Wallet_Transfer.addressInput.getText().toString().trim();
                if (AppUtils.isNetworkAvailable(wallet_Wallet_Transfer)) {
                    // Hiding the keyboard throws when nothing has focus, since getCurrentFocus
                    // then returns null; the catch lets validation continue.
                    try {
                        ((InputMethodManager) wallet_Wallet_Transfer.getSystemService("input_method")).hideSoftInputFromWindow(wallet_Wallet_Transfer.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (ViewUtils.isEmpty(wallet_Wallet_Transfer.amountInput)) {
                        wallet_Wallet_Transfer.amountInput.setError("Please Enter mobile no");
                        wallet_Wallet_Transfer.amountInput.requestFocus();
                        return;
                    } else if (ViewUtils.isEmpty(wallet_Wallet_Transfer.addressInput)) {
                        wallet_Wallet_Transfer.addressInput.setError("Please Enter Amount");
                        wallet_Wallet_Transfer.addressInput.requestFocus();
                        return;
                    } else if (Double.isNaN(parseOrNaN(wallet_Wallet_Transfer.photoUrl))) {
                        wallet_Wallet_Transfer.addressInput.setError("Please enter valid amount");
                        wallet_Wallet_Transfer.addressInput.requestFocus();
                        return;
                    } else if (!(parseOrNaN(wallet_Wallet_Transfer.photoUrl) <= parseOrNaN(wallet_Wallet_Transfer.userEmail))) {
                        wallet_Wallet_Transfer.addressInput.setError("Insufficient balence in wallet");
                        wallet_Wallet_Transfer.addressInput.requestFocus();
                        return;
                    } else if (Double.parseDouble(wallet_Wallet_Transfer.photoUrl) <= 0.0d) {
                        wallet_Wallet_Transfer.addressInput.setError("Please enter valid amount");
                        wallet_Wallet_Transfer.addressInput.requestFocus();
                        return;
                    } else {
                        wallet_Wallet_Transfer.progressBar.setVisibility(0);
                        wallet_Wallet_Transfer.submitButton.setVisibility(8);
                        Request request = new WalletTransferRequest2(wallet_Wallet_Transfer, new CallbackDispatcher(1, wallet_Wallet_Transfer), new CityErrorHandler(22));
                        RequestQueue queue = RequestQueueProvider.getRequestQueue(wallet_Wallet_Transfer);
                        // 60 second timeout, no retries
                        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        queue.add(request);
                        return;
                    }
                }
                // Without a network the spinner is hidden and the button shown again so the user
                // can retry.
                wallet_Wallet_Transfer.progressBar.setVisibility(8);
                wallet_Wallet_Transfer.submitButton.setVisibility(0);
                Toast.makeText(wallet_Wallet_Transfer, "No Network!", 1).show();
                return;
        }
    }

    /**
     * Returns NaN instead of throwing for null or non-numeric text, letting callers test validity
     * with Double.isNaN.
     */
    private static double parseOrNaN(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return Double.NaN;
        }
    }
}
