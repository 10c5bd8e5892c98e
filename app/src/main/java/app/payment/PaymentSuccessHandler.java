/*
 * Handles the reply that confirms a finished online payment. It closes the progress dialog first.
 * On status "1" it clears the coupon cart or the normal cart, as isCouponCart says, and shows the
 * order result using the order id and pay amount kept in AppState rather than values from this
 * reply. Any other status toasts the server error, and a JSON failure is only printed.
 */
package app.payment;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.util.AppState;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentSuccessHandler implements com.android.volley.Response.ErrorListener, com.android.volley.Response.Listener {
    public final PaymentActivity activity;

    public PaymentSuccessHandler(PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String rs = (String) response;
        PaymentActivity it = this.activity;

        try {
            Dialog dialog = it.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                it.progressDialog.dismiss();
                it.progressDialog = null;
            }

            Log.e("response", "" + rs);
            JSONObject json = new JSONObject(rs);
            if (json.getJSONObject("response").getString("status").equals("1")) {
                if (it.isCouponCart.equals("true")) {
                    it.couponCart.clearCart();
                    // Shows "Paid online" as the mode; AppState.orderId and payAmount must already
                    // hold this order's values.
                    it.showOrderResult(AppState.orderId, "Paid online", AppState.payAmount);
                } else {
                    it.cart.clearCart();
                    it.showOrderResult(AppState.orderId, "Paid online", AppState.payAmount);
                }
            } else {
                dialog = it.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    it.progressDialog.dismiss();
                    it.progressDialog = null;
                }

                Toast.makeText(it, json.getJSONObject("response").getJSONObject("message").getString("error"), 1).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PaymentActivity it = this.activity;

        Dialog dialog = it.progressDialog;
        // Only the dialog is closed on a network error; no message is shown.
        if (dialog != null && dialog.isShowing()) {
            it.progressDialog.dismiss();
            it.progressDialog = null;
        }
    }
}
