/*
 * Posts the user's token, the shipping JSON and the selected address's pincode to the shipping
 * charge endpoint, handing replies to a ShippingChargeListener and errors to the given dispatcher.
 */
package adapter;

import app.callback3.CallbackDispatcher2;
import app.checkout.emi.CheckoutListAdapter;
import app.util.AppUtils;
import model.Address2;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public final class ShippingChargeRequest extends com.android.volley.toolbox.StringRequest {
    public final CheckoutListAdapter checkout;
    public final JSONObject shipping;
    public final Address2 address;

    public ShippingChargeRequest(CheckoutListAdapter adapter, ShippingChargeListener shippingChargeListener, CallbackDispatcher2 callbackDispatcher, JSONObject shipping, Address2 selectedAddress) {
        // Method 1 is Volley's POST, so getParams supplies the form body.
        super(1, "https://shop.example/app/shippingcharge", shippingChargeListener, callbackDispatcher);
        this.checkout = adapter;
        this.shipping = shipping;
        this.address = selectedAddress;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap();

        params.put("token", AppUtils.getToken((Context) checkout.context));
        // String.valueOf turns a null shipping object into the text "null" rather than throwing.
        params.put("shipping", String.valueOf(shipping));
        params.put("pincode", address.pincode);

        return params;
    }
}
