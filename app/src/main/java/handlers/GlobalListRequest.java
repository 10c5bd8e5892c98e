package handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.valvaza.activity.GlobalListActivity;

import java.util.HashMap;

import app.util.AppUtils;

/**
 * Seller lists of GlobalListActivity: mode 0 is the list of sellers to follow, mode 1 the sellers
 * the user already follows. Both post only the session token to the URL the screen passes.
 */
public final class GlobalListRequest extends StringRequest {
    public final GlobalListActivity activity;
    public final int mode;

    public GlobalListRequest(GlobalListActivity activity, String url, Response.Listener listener, Response.ErrorListener errorListener, int mode) {
        super(1, url, listener, errorListener);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("token", AppUtils.getToken(this.activity));
        return hashMap;
    }
}
