/*
 * Builds a Volley string request that carries one id and the user token as parameters. Mode 0
 * names the id seller_id, and any other mode names it market_id.
 */
package app.payment;

import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import java.util.HashMap;

import app.util.AppUtils;

public final class ParamStringRequest extends com.android.volley.toolbox.StringRequest {
    public final int mode;
    public final String id;
    public final ProductDetailsActivity activity;

    /**
     * The id and activity are kept so that getParams can build the map each time it is called.
     */
    public ParamStringRequest(ProductDetailsActivity activity, String api, com.android.volley.Response.Listener responseListener, com.android.volley.Response.ErrorListener errorListener, String id, int mode) {
        super(0, api, responseListener, errorListener);
        this.mode=mode;
        this.activity=activity;
        this.id=id;

    }

    @Override
    public final HashMap getParams() {

        // A new map is built on every call, and the token is read at that moment rather than at
        // construction.
        switch (this.mode) {
            case 0:{
                HashMap hashMap=new HashMap();
                hashMap.put("seller_id",this.id);
                hashMap.put("token", AppUtils.getToken(activity));
                return hashMap;
            }
            default:
            {
                HashMap hashMap=new HashMap();
                hashMap.put("market_id",this.id);
                hashMap.put("token", AppUtils.getToken(activity));
                return hashMap;
            }
        }


    }

}
