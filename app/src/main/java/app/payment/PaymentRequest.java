/*
 * A Volley string request from the payment screen whose form body depends on its mode. Mode 0 goes
 * with the shippingcharge URL, mode 3 with deduct_fund, mode 5 reuses the activity's
 * successParams, and the default builds the order from the activity's cart, total, promo code and
 * courier fields. Modes 3 and 4 read AppState.orderId, so they are only meaningful after an order
 * reply has stored it.
 */
package app.payment;

import android.util.Log;

import app.callbacks.CityErrorHandler;
import app.util.AppState;
import app.util.AppUtils;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import java.util.HashMap;

public final class PaymentRequest extends com.android.volley.toolbox.StringRequest {
    public final int mode;

    public final PaymentActivity activity;

    // The mode selects which form parameters are posted.
    @Override
    public final HashMap getParams() {
        switch (mode) {
            case 0: {
                HashMap params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                params.put("shipping", String.valueOf(activity.cartResponse));
                params.put("pincode", activity.address);
                return params;
            }
            case 1: {
                HashMap params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                return params;
            }
            case 2: {
                HashMap params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                params.put("cart", activity.cartResponse);
                return params;
            }
            case 3: {
                HashMap params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                // The payid is whatever order id the last order reply stored in AppState.
                params.put("payid", AppState.orderId);
                params.put("type", "Wallet Shopping");
                params.put("amount", activity.totalAmount);
                return params;
            }
            case 4: {
                HashMap params = new HashMap<>();
                params.put("orderId", AppState.orderId);
                params.put("token", AppUtils.getToken(activity));
                return params;
            }
            case 5: {
                // This writes the token into the activity's own map and returns that same map, so
                // the token stays in successParams after the request.
                activity.successParams.put("token", AppUtils.getToken(activity));
                Log.e("success_hm ", "" + activity.successParams);
                return activity.successParams;
            }
            default: {
                HashMap params = new HashMap<>();
                try {
                    params.put("token", AppUtils.getToken(activity));
                    params.put("totalAmount", activity.totalAmount);
                    params.put("promoCode", activity.promoCode);
                    params.put("products", activity.cartResponse);
                    params.put("courier", activity.courierType);
                    // If orderType is "V" in any letter case, the courier just set from
                    // courierType is replaced by "EXPRESS".
                    if (activity.orderType.equalsIgnoreCase("V")) {
                        params.put("courier", "EXPRESS");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Log.e("map -> ", "" + params);
                return params;
            }
        }
    }

    /**
     * General constructor: the caller supplies the URL and the mode that getParams switches on.
     */
    public PaymentRequest(PaymentActivity activity, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.activity = activity;
    }

    public PaymentRequest(PaymentActivity activity, ShippingResponseHandler listener, PaymentResponseHandler errorListener) {
        super(1, "https://store.example/app/shippingcharge", listener, errorListener);
        this.mode = 0;
        this.activity = activity;
    }

    public PaymentRequest(PaymentActivity activity, PaymentResponseHandler listener, CityErrorHandler errorListener) {
        super(1, "https://store.example/app/deduct_fund", listener, errorListener);
        this.mode = 3;
        this.activity = activity;
    }
}
