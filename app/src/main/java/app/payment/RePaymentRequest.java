/*
 * Builds a Volley string request whose parameters come from a RePayment activity. Mode 0 sends the
 * order id from the activity's launching intent, and any other mode sends the activity's own
 * hashMap with the token added.
 */
package app.payment;

import com.valvaza.activity.shoppingactivitites.RePayment;

import java.util.HashMap;

import app.util.AppUtils;

public final class RePaymentRequest extends com.android.volley.toolbox.StringRequest {
    public final int mode;
    public final RePayment payment;

    public RePaymentRequest(RePayment complete, String api, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, int mode) {
        super(1, api, responseListener, errorListener);
        this.mode = mode;
        this.payment = complete;
    }

    @Override
    public final HashMap getParams() {

        switch (this.mode) {
            case 0: {

                HashMap hashMap = new HashMap();
                // The extra is read when the parameters are requested, so the launching intent
                // must carry "order"; getStringExtra gives null if it is absent.
                hashMap.put("orderId", payment.getIntent().getStringExtra("order"));
                hashMap.put("token", AppUtils.getToken(payment));
                return hashMap;
            }
            default: {

                // The token is written into payment.hashMap itself and that same map is returned.
                // The activity must fill the map before the request is sent, and it will see the
                // token entry afterwards.
                payment.hashMap.put("token", AppUtils.getToken(payment));

                return payment.hashMap;
            }
        }


    }
}
