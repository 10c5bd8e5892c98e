/*
 * Volley string request for market product data whose form parameters depend on which constructor
 * built it. The seller constructor posts sid and token to a fixed URL, the WrappedCallback one
 * posts market_id and token to the given URL, and the TaggedDispatcher one makes a GET with only
 * market_id. All three read the same AppUtils menu id value, only under different keys.
 */
package app.callback3;

import com.valvaza.activity.MarketActivity;

import com.android.volley.toolbox.StringRequest;
import app.callback.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;
import app.callback2.WrappedCallback;
import app.util.AppUtils;

import java.util.HashMap;

public final class ProductListRequest extends StringRequest {
    public final MarketActivity activity;
    public final int mode;

    public ProductListRequest(MarketActivity marketActivity, MultiCallback multiCallback, CityErrorHandler errorHandler) {
        // Method 1 is Volley's POST; mode 0 selects the sid plus token parameters in getParams.
        super(1, "https://shop.example/api/get_product_by_seller", multiCallback, errorHandler);
        this.mode = 0;
        this.activity = marketActivity;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap;
        // A new map is built on each call from the activity's stored values at that moment, not
        // from values captured at construction.
        switch (this.mode) {
            case 0:
                hashMap = new HashMap();
                MarketActivity marketActivity = this.activity;
                hashMap.put("sid", AppUtils.getMenuId(marketActivity.getApplicationContext()));
                hashMap.put("token", AppUtils.getToken(marketActivity));
                break;
            case 1:
                hashMap = new HashMap();
                MarketActivity marketActivity2 = this.activity;
                hashMap.put("market_id", AppUtils.getMenuId(marketActivity2));
                hashMap.put("token", AppUtils.getToken(marketActivity2));
                break;
            default:
                hashMap = new HashMap();
                MarketActivity marketActivity3 = this.activity;
                hashMap.put("market_id", AppUtils.getMenuId(marketActivity3));
                break;
        }
        return hashMap;
    }

    public ProductListRequest(MarketActivity marketActivity, String str, WrappedCallback wrappedCallback, CityErrorHandler cityErrorHandler) {
        super(1, str, wrappedCallback, cityErrorHandler);
        this.mode = 1;
        this.activity = marketActivity;
    }

    public ProductListRequest(MarketActivity marketActivity, String str, TaggedDispatcher taggedDispatcher, CityErrorHandler requestErrorListener) {
        // Method 0 is Volley's GET, with mode 2 selecting the market_id-only parameter map.
        super(0, str, taggedDispatcher, requestErrorListener);
        this.mode = 2;
        this.activity = marketActivity;
    }
}
