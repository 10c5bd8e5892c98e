/*
 * Posts the finished order to the check-out endpoint as form fields. Billing, shipping and cart
 * JSON are captured at construction; the remaining values are read from PaymentActivity when
 * Volley builds the body. Success goes to the first handler passed in and failure to the second.
 */
package app.payment;

import app.util.AppState;
import app.util.AppUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * String POST to check_out sending the order payload.
 */
public final class OrderSubmitRequest extends StringRequest {
    public final PaymentActivity activity;
    public final String billing;
    public final String shipping;
    public final String cart;

    public OrderSubmitRequest(PaymentActivity activity, OrderPlacedHandler listener,
                              PaymentSuccessHandler errorListener,
                              String billing, String shipping, String cart) {
        super(Request.Method.POST, "https://shop.example/app/check_out", listener, errorListener);
        this.activity = activity;
        this.billing = billing;
        this.shipping = shipping;
        this.cart = cart;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("billing", billing);
        params.put("shipping", shipping);
        params.put("cart", cart);
        params.put("token", AppUtils.getToken(activity));
        // Mode, note and courier type reflect the activity's state when the body is encoded. The
        // promo code instead comes from shared AppState, which PaymentModeListener clears whenever
        // the courier changes.
        params.put("mode", activity.paymentMode);
        params.put("note", activity.edtppc.getText().toString().trim());
        params.put("promoCode", AppState.promoCode);
        params.put("courierType", activity.courierType);
        return params;
    }
}
