/*
 * Handles the server's reply to placing an order from the payment screen. A status of "1" stores
 * the order id and payment mode in AppState, then branches on the mode: "ONLINE" hands over to
 * online payment, "WLT" starts a wallet deduction whose reply goes to PaymentResponseHandler in
 * mode 1, and any other mode clears the matching cart and shows the order result. Every failure
 * path dismisses the activity's progress dialog, while the success path expects that dialog to
 * exist.
 */
package app.payment;

import com.android.volley.DefaultRetryPolicy;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.widget.Toast;

import app.callbacks.CityErrorHandler;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.util.AppState;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderPlacedHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final PaymentActivity activity;

    public OrderPlacedHandler(PaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String rs = (String) response;
        PaymentActivity it = this.activity;

        try {
            Log.e("response", "" + rs);
            JSONObject json = new JSONObject(rs);
            if (json.getJSONObject("response").getString("status").equals("1")) {

                it.progressDialog.dismiss();
                // These AppState values outlive this reply: the wallet deduction request posts
                // orderId as its payid, and PaymentSuccessHandler shows it as the order number.
                AppState.orderId = json.getJSONObject("response").getJSONObject("data").getString("order");
                AppState.paymentMode = json.getJSONObject("response").getJSONObject("data").getString("mode");
                if (AppState.paymentMode.equals("ONLINE")) {
                    PaymentActivity.startOnlinePayment(it);
                } else if (AppState.paymentMode.equals("WLT")) {
                    // pay from wallet: deduct the amount before confirming the order
                    it.progressDialog = new ProgressDialog(it);
                    it.progressDialog.setMessage("Please Wait...");
                    it.progressDialog.setCancelable(false);
                    it.progressDialog.show();
                    String baseUrl = AppConfig.BASE_URL;
                    // This constructor fixes the deduct_fund URL and parameter mode 3, which sends
                    // the token, the stored order id and the activity's totalAmount.
                    com.android.volley.Request request = new PaymentRequest(it, new PaymentResponseHandler(it, 1), new CityErrorHandler(23));
                    com.android.volley.RequestQueue queue = RequestQueueProvider.getRequestQueue(it);
                    // A 60-second timeout with zero retries, so a deduction that times out is not
                    // sent a second time.
                    request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    if (it.isCouponCart.equals("true")) {
                        it.couponCart.clearCart();
                        it.showOrderResult(json.getJSONObject("response").getJSONObject("data").getString("order"), json.getJSONObject("response").getJSONObject("data").getString("mode"), json.getJSONObject("response").getJSONObject("data").getString("total"));
                    } else {
                        it.cart.clearCart();
                        String order = json.getJSONObject("response").getJSONObject("data").getString("order");
                        // The value is unused, but the lookup throws if "invoce" is missing, which
                        // jumps to the catch after the cart is already cleared and before the
                        // result is shown.
                        json.getJSONObject("response").getJSONObject("data").getString("invoce");
                        it.showOrderResult(order, json.getJSONObject("response").getJSONObject("data").getString("mode"), json.getJSONObject("response").getJSONObject("data").getString("total"));
                    }
                }
            } else {
                it.progressDialog.dismiss();
                Toast.makeText(it, "Unable to take your order please try again", 1).show();
            }
        } catch (JSONException e) {
            // Clearing the field after dismissing lets later null checks treat the dialog as gone.
            Dialog dialog = it.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                it.progressDialog.dismiss();
                it.progressDialog = null;
            }

            e.printStackTrace();
            Toast.makeText(it, "Unable to read the order reply, please check your orders", 1).show();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PaymentActivity it = this.activity;

        Dialog dialog = it.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            it.progressDialog.dismiss();
            it.progressDialog = null;
        }
    }
}
