/*
 * POST string request that sends the user's token and a pair of coordinates to the seller location
 * endpoint. The coordinates are fixed at construction. NearbyStoresClickListener builds it with
 * TaggedDispatcher 28 and CityErrorHandler 17.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.NearbyStoresActivity;

import java.util.HashMap;

import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;
import app.util.AppUtils;

public final class SellerLocationRequest extends StringRequest {
    public final NearbyStoresActivity activity;
    public final double latitude;
    public final double longitude;

    public SellerLocationRequest(NearbyStoresActivity nearbyStoresActivity, TaggedDispatcher taggedDispatcher, CityErrorHandler cityErrorHandler, double latitude, double longitude) {
        super(1, "https://api.example/app/get_seller_location", taggedDispatcher, cityErrorHandler);
        this.activity = nearbyStoresActivity;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("token", AppUtils.getToken(this.activity));
        // Coordinates are sent as decimal strings; for example, 12.9716 becomes "12.9716". They
        // are the values given at construction, not re-read from the activity.
        hashMap.put("lat", String.valueOf(this.latitude));
        hashMap.put("long", String.valueOf(this.longitude));
        return hashMap;
    }
}
