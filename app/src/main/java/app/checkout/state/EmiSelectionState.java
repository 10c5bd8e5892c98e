package app.checkout.state;

import android.widget.Toast;

import com.android.volley.Response;
import com.valvaza.activity.shoppingactivitites.CartActivity;

import app.checkout.emi.CheckoutListAdapter;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppState;
import model.CartItem;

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
                // The cart's totals (here and the promo code's in CallbackDispatcher 4) add the
                // shipping as taxAmount.
                cartActivity.taxAmount = Double.parseDouble(charge);
                // The cart amount is each row's current price (pricenew, refreshed from the server's
                // cart reply) times its quantity, as the cart rows show it.
                cartActivity.shippingCharge = 0.0;
                cartActivity.cartItems = cartActivity.cartAdapter.getCartItems();
                cartActivity.cartList.setAdapter(new CheckoutListAdapter(cartActivity, cartActivity.cartItems));
                for (Object row : cartActivity.cartAdapter.getCartItems()) {
                    cartActivity.shippingCharge += Double.parseDouble(((CartItem) row).priceNew) * Integer.parseInt(((CartItem) row).quantity);
                }
                cartActivity.grandTotal = cartActivity.shippingCharge + cartActivity.taxAmount - cartActivity.discountAmount;
                cartActivity.shippingText.setText("₹ " + charge);
                cartActivity.subtotalText.setText("₹ " + cartActivity.shippingCharge);
                cartActivity.checkoutButton.setText("₹ " + cartActivity.grandTotal);
                // The payment screen reads the cart's figures from AppState; its total leaves out the
                // shipping, which the courier chosen there adds.
                AppState.subTotal = String.valueOf(cartActivity.shippingCharge);
                AppState.cartTotal = AppState.subTotal;
                AppState.discountAmount = String.valueOf(cartActivity.discountAmount);
                AppState.totalAmount = String.valueOf(cartActivity.shippingCharge - cartActivity.discountAmount);
            } else {
                Toast.makeText(cartActivity, result.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
