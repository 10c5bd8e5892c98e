/*
 * Handles two replies on the payment screen, chosen by the mode given at construction. Mode 1
 * handles the reply that finishes an order, including the wallet deduction started by
 * OrderPlacedHandler; any other mode handles a coupon check. The coupon path writes the activity's
 * discount fields and AppState.couponApplied, payAmount and promoCode, then asks the activity to
 * redraw its summary. Both paths dismiss the progress dialog on failure, and parse failures only
 * reach the log.
 */
package app.payment;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.util.AppState;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import org.json.JSONObject;

public final class PaymentResponseHandler implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final int mode;

    public final PaymentActivity activity;

    public PaymentResponseHandler(PaymentActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The default branch is listed first but still only runs for modes other than 1.
        switch (this.mode) {
            default: {
                // coupon check response
                String rs = (String) response;
                PaymentActivity it = this.activity;

                try {
                    JSONObject json = new JSONObject(rs);
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                    }
                    // Only the exact status "0" counts as rejection; any other status text is
                    // treated as an applied coupon.
                    if (json.getJSONObject("response").getString("status").equals("0")) {
                        it.couponDiscountLabel.setVisibility(View.GONE);
                        it.orderiteamdisc.setVisibility(View.GONE);
                        it.couponMessage.setVisibility(View.GONE);
                        // Rejection restores the full exclusive discount and resets the amount to
                        // pay to the activity's totalamount.
                        it.exclusiveDiscAmt = it.exclusiveDisc;
                        AppState.couponApplied = "N";
                        AppState.payAmount = String.valueOf(it.totalamount);
                        Toast.makeText(it, json.getJSONObject("response").getString("msg"), 1).show();
                    } else {
                        it.couponDiscountLabel.setVisibility(View.VISIBLE);
                        it.orderiteamdisc.setVisibility(View.VISIBLE);
                        it.couponMessage.setVisibility(View.VISIBLE);
                        it.couponMessage.setText("Coupon Applied Successfully");
                        AppState.couponApplied = "Y";
                        AppState.promoCode = it.promoCode;
                        // The discount type is read but unused; if the key is missing, the catch
                        // runs after couponApplied and promoCode are already set, and
                        // updateSummary is skipped.
                        json.getJSONObject("response").getString("discountType");
                        it.TotOrderItemDisc = Double.parseDouble(json.getJSONObject("response").getString("discount"));
                        // The coupon discount comes off the exclusive discount: with exclusiveDisc
                        // 200 and a discount of "50", exclusiveDiscAmt becomes 150.
                        it.exclusiveDiscAmt = it.exclusiveDisc - it.TotOrderItemDisc;
                        it.showSavings();
                    }

                    // Runs after either branch so the summary reflects the new discount state.
                    it.updateSummary();
                } catch (Exception e) {
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                    }

                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                // order placed response
                String rs = (String) response;
                PaymentActivity it = this.activity;

                try {
                    JSONObject json = new JSONObject(rs);
                    // Any status other than "1" closes the dialog and shows the reply message. isCouponCart
                    // is compared as the text "true", and it decides which cart is cleared.
                    if (json.getJSONObject("response").getString("status").equals("1")) {
                        // Dismissed without a null check, so this path expects the progress dialog
                        // opened before the request.
                        it.progressDialog.dismiss();
                        if (it.isCouponCart.equals("true")) {
                            it.couponCart.clearCart();
                            String order = json.getJSONObject("response").getJSONObject("data").getString("order");
                            // The value is unused, but a missing "invoce" key throws and lands in
                            // the catch after the coupon cart is cleared.
                            json.getJSONObject("response").getJSONObject("data").getString("invoce");
                            String mode = json.getJSONObject("response").getJSONObject("data").getString("mode");
                            String total = json.getJSONObject("response").getJSONObject("data").getString("total");
                            it.showOrderResult(order, mode, total);
                        } else {
                            it.cart.clearCart();
                            String order = json.getJSONObject("response").getJSONObject("data").getString("order");
                            json.getJSONObject("response").getJSONObject("data").getString("invoce");
                            String mode = json.getJSONObject("response").getJSONObject("data").getString("mode");
                            String total = json.getJSONObject("response").getJSONObject("data").getString("total");
                            it.showOrderResult(order, mode, total);
                        }
                    } else {
                        Dialog dialog = it.progressDialog;
                        if (dialog != null && dialog.isShowing()) {
                            it.progressDialog.dismiss();
                        }
                        Toast.makeText(it, json.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
                    }
                } catch (Exception e) {
                    // A reply that is not JSON or lacks a key only closes the dialog; the user
                    // sees no message.
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PaymentActivity it = this.activity;

        Dialog dialog = it.progressDialog;

        if (dialog != null && dialog.isShowing()) {
            it.progressDialog.dismiss();
            // Only this error path clears the field; the success paths above dismiss the dialog
            // but keep it set.
            it.progressDialog = null;
        }
    }
}
