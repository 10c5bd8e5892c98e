/*
 * Builds the Volley POST that asks the server for the cities of one state, sending the state and
 * the session token as form parameters. Volley calls getParams when it encodes the body, so the
 * token is read at send time, not when the request is constructed.
 */
package app.payment;

import app.util.AppUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * POST to get_city with the selected state.
 */
public final class CityRequest extends StringRequest {
    public final int variant;
    public final PlaceOrderActivity activity;
    public final String stateName;

    public CityRequest(PlaceOrderActivity activity, Response.Listener<String> responseListener,
                       Response.ErrorListener errorListener, String stateName, int variant) {
        super(Request.Method.POST, "https://shop.example/app/get_city", responseListener, errorListener);
        this.variant = variant;
        this.activity = activity;
        this.stateName = stateName;
    }

    @Override
    public final Map<String, String> getParams() {
        // Variant 0 and every other value build the same token and state pair, so the variant does
        // not change the request body.
        switch (variant) {
            case 0: {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                params.put("state", stateName);
                return params;
            }
            default: {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                params.put("state", stateName);
                return params;
            }
        }
    }
}
