/*
 * Handles two controls of the WalletActivity screen, and the index from the constructor chooses
 * which one. Index 0 toggles the drawer at the end edge. Any other index starts a top-up: it
 * checks the network, reads the amount field, swaps the recharge button for a progress bar and
 * opens a Checkout payment with that amount. If the checkout cannot be opened, the swap is undone.
 */
package app.callback3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.view.GravityCompat;

import com.valvaza.activity.WalletActivity;
import com.razorpay.Checkout;

import org.json.JSONObject;

import app.util.AppUtils;
import app.ui.ViewUtils;

public final class WalletClickListener2 implements View.OnClickListener {
    public final int i;
    public final WalletActivity walletActivity;

    public WalletClickListener2(WalletActivity walletActivity, int i) {
        this.i = i;
        this.walletActivity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (i) {
            case 0:
                WalletActivity walletActivity = this.walletActivity;
                // Opens the drawer when it is closed and closes it when it is open.
                if (walletActivity.drawerLayout.isDrawerOpen(GravityCompat.END)){
                    walletActivity.drawerLayout.closeDrawer(GravityCompat.END);
                }else {
                    walletActivity.drawerLayout.openDrawer(GravityCompat.END);
                }
            break;
            default:
                final WalletActivity walletActivity2 = this.walletActivity;
                ViewUtils.animate(view, 1.0f, 0.2f);
                if (AppUtils.isNetworkAvailable(walletActivity2)) {
                    // Hides the keyboard. With no focused view, getCurrentFocus() gives null and
                    // the resulting exception is caught, so the top-up continues.
                    try {
                        ((InputMethodManager) walletActivity2.getSystemService("input_method")).hideSoftInputFromWindow(walletActivity2.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int amount;
                    // Text that is not a whole number, such as empty input or "12.5", counts as 0
                    // and is rejected below with an error on the field.
                    try {
                        amount = Integer.parseInt(walletActivity2.amountInput.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        amount = 0;
                    }
                    if (amount > 0) {
                        // The button stays hidden while the checkout is opening, so a second tap
                        // cannot start another payment.
                        walletActivity2.progressBar.setVisibility(View.VISIBLE);
                        walletActivity2.rechargeButton.setVisibility(View.GONE);
                        final Checkout checkout = new Checkout();

                        try {
                            JSONObject jSONObject1 = new JSONObject();
                            jSONObject1.put("name", "Harbor App");
                            jSONObject1.put("image", "https://app-backend.example/assets/frontend/images/demos/demo2/header-logo.png");
                            jSONObject1.put("currency", "INR");

                            // The amount is sent as the field value times 100, so 250 becomes
                            // 25000.0.
                            jSONObject1.put("amount", Double.parseDouble(walletActivity2.amountInput.getText().toString()) * 100.0);// pass amount in currency subunits

                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject1.put("prefill", jSONObject2);
                            checkout.open(walletActivity2, jSONObject1);
                        } catch (final Exception e2) {
                            walletActivity2.progressBar.setVisibility(View.GONE);
                            walletActivity2.rechargeButton.setVisibility(View.VISIBLE);
                            Toast.makeText(walletActivity2, "Error in payment: " + e2.getMessage(), Toast.LENGTH_LONG).show();
                            e2.printStackTrace();
                        }
                    } else {
                        walletActivity2.amountInput.requestFocus();
                        walletActivity2.amountInput.setError("Please enter valid amount");
                    }

                } else {
                    // Without a network, the button and progress bar are reset to their idle
                    // layout.
                    walletActivity2.progressBar.setVisibility(View.GONE);
                    walletActivity2.rechargeButton.setVisibility(View.VISIBLE);
                    Toast.makeText(walletActivity2, "No Network!", Toast.LENGTH_LONG).show();
                }
        }
    }
}
