package support;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;

import java.util.HashMap;

import app.util.AppUtils;

/**
 * Order status post of MyOrderHistoryDetailsActivity (sent when the screen is left): the session
 * token and the order number, with the mode the screen passes.
 */
public final class OrderStatusRequest extends StringRequest {
    public final MyOrderHistoryDetailsActivity activity;
    public final String orderNo;
    public final int mode;

    public OrderStatusRequest(MyOrderHistoryDetailsActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, String orderNo, int mode) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.orderNo = orderNo;
        this.mode = mode;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("token", AppUtils.getToken(this.activity));
        hashMap.put("orderId", this.orderNo);
        return hashMap;
    }
}
