package app.checkout.state;

import android.widget.Toast;

import com.android.volley.Response;
import com.valvaza.activity.shoppingactivitites.CartActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppState;

/**
 * Reply listener of the cart's shipping-charge request (CartActivity.loadShippingCharge). The three
 * strings are the values the request was sent with; the reply's standard charge is shown as the
 * shipping row and the grand total is the cart amount plus that charge and the tax.
 */
public final class EmiSelectionState implements Response.Listener {
    public CartActivity activity;
    public String couponCode;
    public String discountCode;
    public String state;

    @Override
    public void onResponse(Object response) {
        CartActivity cartActivity = this.activity;
        if (cartActivity.progressDialog != null && cartActivity.progressDialog.isShowing()) {
            cartActivity.progressDialog.dismiss();
        }
        try {
            JSONObject result = new JSONObject((String) response).getJSONObject("response");
            if (result.getString("status").equals("1")) {
                String charge = result.getJSONObject("data").getJSONObject("0").getString("standardCharge");
                AppState.shippingCost = charge;
                double shipping = Double.parseDouble(charge);
                cartActivity.grandTotal = cartActivity.shippingCharge + shipping + cartActivity.taxAmount - cartActivity.discountAmount;
                cartActivity.shippingText.setText("₹ " + charge);
                cartActivity.subtotalText.setText("₹ " + cartActivity.shippingCharge);
                cartActivity.checkoutButton.setText("₹ " + cartActivity.grandTotal);
            } else {
                Toast.makeText(cartActivity, result.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
