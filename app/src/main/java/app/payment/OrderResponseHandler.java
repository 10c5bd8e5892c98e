/*
 * Handles two kinds of replies for the payment screen, chosen by the mode given at construction.
 * Mode 0 reads a coupon list and, when it holds at least one coupon, opens NewCoupon with the raw
 * reply for a result under request code 1001. Any other mode reads an order placement reply. On
 * success it clears the coupon cart and shows the order result, or clears the normal cart and
 * returns to the dashboard; on failure it toasts the server's error message.
 */
package app.payment;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.NewCoupon;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderResponseHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final int mode;

    public final PaymentActivity activity;

    public OrderResponseHandler(PaymentActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        switch (mode) {
            case 0: {
                String rs = (String) response;
                PaymentActivity v = this.activity;

                try {
                    Dialog dialog = v.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        v.progressDialog.dismiss();
                        v.progressDialog = null;
                    }

                    JSONObject json = new JSONObject(rs);
                    String status = json.getJSONObject("response").getString("status");
                    ArrayList list = new ArrayList();
                    // A status of "1" with an empty coupons array opens nothing and shows no
                    // message; only a non-"1" status reports that none were found.
                    if (status.equals("1")) {
                        if (json.getJSONObject("response").getJSONObject("data").getJSONArray("coupons").length() > 0) {
                            Intent intent = new Intent(v, NewCoupon.class);
                            intent.putExtra("data", rs);
                            v.startActivityForResult(intent, 1001);
                        }
                    } else {
                        Toast.makeText(v, "No active coupons found.", 0).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            default: {
                String rs = (String) response;

                try {
                    JSONObject json = new JSONObject(rs);
                    if (json.getJSONObject("response").getString("status").equals("1")) {
                        // Unlike mode 0, this path dismisses without a null check, so the
                        // activity's progressDialog must be set when an order reply arrives.
                        this.activity.progressDialog.dismiss();
                        if (this.activity.isCouponCart.equals("true")) {
                            this.activity.couponCart.clearCart();
                            String orderid = json.getJSONObject("response").getJSONObject("data").getString("order");
                            json.getJSONObject("response").getJSONObject("data").getString("invoce");
                            String mode = json.getJSONObject("response").getJSONObject("data").getString("mode");
                            String total = json.getJSONObject("response").getJSONObject("data").getString("total");
                            this.activity.showOrderResult(orderid, mode, total);
                        } else {
                            this.activity.cart.clearCart();
                            Toast toast = Toast.makeText(this.activity, "Your order has been received", 1);
                            toast.show();
                            // Normal cart orders skip the order result screen and return to the
                            // dashboard, finishing the payment activity so it is removed from the
                            // back stack.
                            Intent intent = new Intent(this.activity, DashboardActivity.class);
                            intent.addFlags(67108864);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                        }
                    } else {
                        this.activity.progressDialog.dismiss();
                        // On failure the error text sits under response.message.error; if that
                        // path is missing, the catch prints the exception and no toast appears.
                        String message = json.getJSONObject("response").getJSONObject("message").getString("error");
                        Toast toast = Toast.makeText(this.activity, message, 1);
                        toast.show();
                    }
                } catch (JSONException e) {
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
            // The field is left non-null here, so a later isShowing check on it simply finds the
            // dialog closed.
            it.progressDialog.dismiss();
        }
    }
}
