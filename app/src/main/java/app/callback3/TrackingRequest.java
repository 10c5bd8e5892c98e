/*
 * Builds the POST form fields for tracking calls from a TrackingActivity's current fields, and the
 * mode given to the constructor picks which set is sent. Volley encodes the map that getParams
 * returns as the request body.
 */
package app.callback3;

import com.valvaza.activity.TrackingActivity;

import java.util.HashMap;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import com.android.volley.toolbox.StringRequest;

import app.util.AppUtils;

/**
 * mode 0 sends the seller order and seller ids; any other mode sends the order id, AWB and seller
 * order id.
 */
public final class TrackingRequest extends StringRequest {
    public final TrackingActivity activity;
    public final int mode;

    public TrackingRequest(TrackingActivity activity, String url, Listener responseListener, ErrorListener errorListener, int i) {
        // Method 1 is Volley's POST, so the map from getParams is sent as form data.
        super(1, url, responseListener, errorListener);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        // Reads values from the activity on each call, not at construction.
        switch (this.mode) {
            case 0:
                HashMap params = new HashMap();
                TrackingActivity trackingActivity = this.activity;
                params.put("token", AppUtils.getToken(trackingActivity));
                // sellerOrderId goes out in both modes: under "id" here and under
                // "seller_order_id" in the other branch.
                params.put("id", trackingActivity.sellerOrderId);
                params.put("seller_id", trackingActivity.sellerId);
                return params;
            // Any mode other than 0, such as 1 or -1, lands here.
            default:
                HashMap params2 = new HashMap();
                TrackingActivity trackingActivity2 = this.activity;
                params2.put("token", AppUtils.getToken(trackingActivity2));
                params2.put("order_id", trackingActivity2.orderId);
                params2.put("awb", trackingActivity2.awb);
                params2.put("seller_order_id", trackingActivity2.sellerOrderId);
                return params2;
        }
    }
}
