/*
 * Builds a Volley POST request for GlobalListActivity whose form body carries the user's token,
 * read through AppUtils from the activity when the parameters are built.
 */
package app.callback3;

import com.valvaza.activity.GlobalListActivity;

import java.util.HashMap;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import app.util.AppUtils;

/**
 * Both variants send the same single token parameter. The URL and listeners come from the caller.
 */
public final class TokenRequest extends StringRequest {
    public final int i;

    public final GlobalListActivity activity1;

    public TokenRequest(GlobalListActivity activity1, String str, Listener listener, ErrorListener errorListener,int variant) {
        // Method 1 is Volley's POST, so the map returned by getParams is sent as the form-encoded
        // body.
        super(1, str, listener,errorListener);
        i = variant;
        this.activity1 = activity1;
    }

    @Override
    public final HashMap getParams() {
        // A fresh map is built on each call, so the token is the one stored when Volley asks for
        // the body, not when the request was constructed.
        int variant = i;
        GlobalListActivity globalListActivity = this.activity1;
        switch (variant) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(globalListActivity));
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                hashMap2.put("token", AppUtils.getToken(globalListActivity));
                return hashMap2;
        }
    }
}
