package app.payment;

import android.widget.Toast;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppState;

/**
 * Mode 2 reads the promo-code reply of PaymentActivity.promoCodeValidate: on success the discount
 * becomes the order discount and the payable amount is recalculated, otherwise the code is
 * cleared. Any other mode only closes the progress dialog when a request fails.
 */
public final class PromoCodeListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final int mode;
    public final PaymentActivity activity;

    public PromoCodeListener(PaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        PaymentActivity activity = this.activity;
        if (activity.mDialog != null && activity.mDialog.isShowing()) {
            activity.mDialog.dismiss();
        }
        try {
            JSONObject result = new JSONObject((String) response).getJSONObject("response");
            if (result.getString("status").equals("1")) {
                String discount = result.getString("discount");
                activity.TotOrderItemDisc = Double.parseDouble(discount);
                AppState.promoCode = activity.pcode;
                activity.orderiteamdisc.setText("- \u20B9 " + discount);
                activity.calculation();
                Toast.makeText(activity, result.getString("msg"), Toast.LENGTH_SHORT).show();
            } else {
                AppState.promoCode = "";
                activity.couponedittext.setText("");
                Toast.makeText(activity, result.getString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        PaymentActivity activity = this.activity;
        if (activity.mDialog != null && activity.mDialog.isShowing()) {
            activity.mDialog.dismiss();
        }
    }
}
