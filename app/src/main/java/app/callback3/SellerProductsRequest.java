/*
 * Volley string request for the seller screens with three constructors, and each one fixes the
 * method, the URL and the mode. getParams uses the mode to pick which keys to send, reading the
 * seller fields from the activity when Volley asks for them. Mode 0 posts to a fixed
 * product-by-seller endpoint, mode 1 uses GET on the URL it is given, and mode 2 posts to the URL
 * it is given.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import app.callback.MultiCallback;
import app.callback2.WrappedCallback;
import app.dispatch.ActionHandler;
import app.callbacks.CityErrorHandler;
import app.util.AppUtils;
import com.valvaza.activity.SellerDetail;

import java.util.HashMap;

public final class SellerProductsRequest extends StringRequest {
    public final int mode;
    public final SellerDetail detail;

    public SellerProductsRequest(SellerDetail detail, String url, MultiCallback responseListener,
                                 CityErrorHandler errorListener) {
        // Method 0 is Volley's GET.
        super(0, url, responseListener, errorListener);
        mode = 1;
        this.detail = detail;
    }

    @Override
    public final HashMap getParams() {
        switch (mode) {
            case 0: {
                HashMap params = new HashMap();
                SellerDetail context = detail;
                // Mode 0 sends the seller id under the key sid, where the other modes use
                // seller_id.
                params.put("sid", context.sellerId);
                params.put("token", AppUtils.getToken(context));
                return params;
            }
            case 1: {
                HashMap params = new HashMap();
                SellerDetail context = detail;
                params.put("seller_id", context.sellerId);
                params.put("token", AppUtils.getToken(context));
                return params;
            }
            default: {
                HashMap params = new HashMap();
                SellerDetail context = detail;
                params.put("token", AppUtils.getToken(context));
                params.put("seller_id", context.sellerId);
                // The key type carries the activity's sellerName.
                params.put("type", context.sellerName);
                return params;
            }
        }
    }

    public SellerProductsRequest(SellerDetail detail, String url, ResponseDispatcher responseListener,
                                 WrappedCallback errorListener) {
        // Method 1 is Volley's POST, and this constructor is the one the save button uses.
        super(1, url, responseListener, errorListener);
        mode = 2;
        this.detail = detail;
    }

    public SellerProductsRequest(SellerDetail detail, CallbackDispatcher2 responseListener,
                                 ActionHandler errorListener) {
        // Fixed endpoint for the seller's product list, sent as POST with sid and token.
        super(1, "https://shop.example/app/get_product_by_seller", responseListener, errorListener);
        mode = 0;
        this.detail = detail;
    }
}
