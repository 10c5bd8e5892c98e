package app.callback3;

import com.valvaza.activity.TrackingActivity;

import java.util.HashMap;

import app.net.ErrorListener;
import app.net.ResponseListener;

import app.request.ApiRequest;

import app.util.AppUtils;

/**
 * mode 0 sends the seller order and seller ids; any other mode sends the order id, AWB and seller
 * order id.
 */
public final class TrackingRequest extends ApiRequest {
    public final TrackingActivity activity;
    public final int mode;

    public TrackingRequest(TrackingActivity activity, String url, ErrorListener errorListener, ResponseListener responseListener, int i) {
        super(1, url, errorListener, responseListener);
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
                params.put("id", trackingActivity.sellerOrderId);
                params.put("seller_id", trackingActivity.sellerId);
                return params;
            default:
                HashMap params2 = new HashMap();
                TrackingActivity trackingActivity2 = this.activity;
                params2.put("token", AppUtils.getToken(trackingActivity2));
                params2.put("order_id", trackingActivity2.orderId);
                params2.put("awb", trackingActivity2.awbNumber);
                params2.put("seller_order_id", trackingActivity2.sellerOrderId);
                return params2;
        }
    }
}
