/*
 * POST string request for the network screen whose URL depends on which constructor is used. The
 * WrappedCallback constructor targets the level income endpoint, and the ActionHandler constructor
 * targets the direct member endpoint. In both cases the form body carries only the user's token,
 * read from the activity when Volley asks for parameters.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.NetworkActivity;

import java.util.HashMap;

import app.callback2.WrappedCallback;
import app.callbacks.CityErrorHandler;
import app.dispatch.ActionHandler;
import app.util.AppUtils;

public final class DirectMemberRequest extends StringRequest {
    // 0: level income, 1: direct members
    public final int variant;
    public final NetworkActivity activity;

    public DirectMemberRequest(NetworkActivity networkActivity, WrappedCallback wrappedCallback, CityErrorHandler errorCallback) {
        // Method 1 is POST in Volley, so the map from getParams becomes the form body.
        super(1, "https://api.example/app/get_level_income", wrappedCallback, errorCallback);
        this.variant = 0;
        this.activity = networkActivity;
    }

    @Override
    public final HashMap getParams() {
        // Both branches build the same single-entry map; only the endpoint fixed by the
        // constructor differs.
        switch (this.variant) {
            case 0: {
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(this.activity));
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(this.activity));
                return hashMap;
            }
        }
    }

    public DirectMemberRequest(NetworkActivity activity, ActionHandler actionHandler, CityErrorHandler errorHandler) {
        super(1, "https://api.example/app/get-direct-member", actionHandler, errorHandler);
        this.variant = 1;
        this.activity = activity;
    }
}
