/*
 * Builds the form body of a Volley POST from the current state of a CartActivity. Volley calls
 * getParams when it encodes the body, so the values are read when the request is sent, not when it
 * is built.
 */
package app.payment;

import com.valvaza.activity.shoppingactivitites.CartActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import app.cart.db.CartDbHelper;
import app.util.AppUtils;

// Mode 0 posts only the cart products; any other mode also posts the total and the promo code.
public final class CartUpdateRequest extends StringRequest {
    public final int mode;
    public final CartActivity activity;

    public CartUpdateRequest(CartActivity cartActivity, String string, Listener responseListener, ErrorListener errorListener, int i) {
        // Method 1 is Volley's Request.Method.POST, so the map below goes out as a form body.
        super(1, string, responseListener, errorListener);
        this.mode = i;
        this.activity = cartActivity;
    }

    @Override
    public final HashMap getParams()  {
        switch (this.mode) {
            case 0:
                CartActivity activity = this.activity;
                HashMap map = new HashMap();
                // If building the JSON or reading the token throws, the trace is printed and the
                // partly filled map is still returned, so the request goes out without the missing
                // keys.
                try {
                    final JSONArray jsonArray = new JSONArray(activity.cartAdapter.getCartSummaries());
                    map.put("token", AppUtils.getToken(activity));
                    map.put("products", String.valueOf(jsonArray));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return  map;
            default:
                CartActivity cartActivity = this.activity;
                HashMap map1 = new HashMap();
                try {
                    // Replaces the activity's cartAdapter with a new helper and rebuilds itemList
                    // from scratch. Each map from getCartQuantities becomes one JSON object, so
                    // products come from that helper and not from the old list.
                    cartActivity.cartAdapter = new CartDbHelper(cartActivity, 0);
                    cartActivity.itemList.clear();
                    for (HashMap h : cartActivity.cartAdapter.getCartQuantities()) {
                        final JSONObject jsonObject = new JSONObject(h);
                        cartActivity.itemList.add(jsonObject);
                    }
                    final JSONArray jsonArray1 = new JSONArray(cartActivity.itemList);
                    map1.put("token", AppUtils.getToken(cartActivity));
                    // totalAmount is taken from shippingCharge. promoCode is the value that
                    // CartClickListener stored in selectedValue.
                    map1.put("totalAmount",  cartActivity.shippingCharge.toString());
                    map1.put("promoCode", cartActivity.selectedValue);
                    map1.put("products", jsonArray1.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return  map1;
        }
    }
}
