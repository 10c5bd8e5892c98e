/*
 * POST string request for the order details screen that builds one of three form bodies from the
 * activity's current fields: cancelling an order with remarks, loading order details, or
 * downloading the invoice. The general constructor takes the URL, listeners and variant from the
 * caller. The MultiCallback constructor fixes the order details URL and variant 1.
 */
package app.callback3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.MyOrderHistoryDetailsActivity;

import app.callback4.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.util.AppUtils;

import java.util.HashMap;

public final class OrderRequest extends StringRequest {
    // selects which parameter set j() builds
    public final int variant;
    public final MyOrderHistoryDetailsActivity activity;

    public OrderRequest(MyOrderHistoryDetailsActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int variant) {
        super(1, url, listener, errorListener);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        switch (this.variant) {
            case 0: {
                HashMap hashMap = new HashMap();
                MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity = this.activity;
                hashMap.put("token", AppUtils.getToken(myOrderHistoryDetailsActivity));
                // The cancel and details bodies both send orderKey, but under different keys
                // ("order_id" and "order"). The download body sends the separate orderId field.
                hashMap.put("order_id", myOrderHistoryDetailsActivity.orderKey);
                // Variant 0 needs noteInput to exist, which the cancel dialog in
                // OrderHistoryDetailsClickListener sets up. The note is trimmed, so "  wrong size
                // " is sent as "wrong size".
                hashMap.put("remarks", myOrderHistoryDetailsActivity.noteInput.getText().toString().trim());
                return hashMap;
            }
            case 1: {
                HashMap hashMap = new HashMap();
                MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity = this.activity;
                hashMap.put("token", AppUtils.getToken(myOrderHistoryDetailsActivity));
                hashMap.put("order", myOrderHistoryDetailsActivity.orderKey);
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity = this.activity;
                hashMap.put("token", AppUtils.getToken(myOrderHistoryDetailsActivity));
                hashMap.put("orderId", myOrderHistoryDetailsActivity.orderId);
                // Any variant other than 0 and 1 requests the invoice, with the fixed task value
                // DOWNLOAD.
                hashMap.put("task", "DOWNLOAD");
                return hashMap;
            }
        }
    }

    public OrderRequest(MyOrderHistoryDetailsActivity activity, MultiCallback multiCallback, CityErrorHandler errorHandler) {
        super(1, "https://api.example/app/order_details", multiCallback, errorHandler);
        this.variant = 1;
        this.activity = activity;
    }
}
