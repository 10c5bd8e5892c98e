/*
 * Volley request that returns a string response and builds its form body from the mode fixed at
 * construction. The method, URL and both listeners pass straight to StringRequest.
 */
package app.callback3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

/**
 * Request whose body depends on mode. Mode 4 sends an empty "limit", mode 5 sends pagetype
 * PRIVACY_POLICY, and every other mode sends no params.
 */
public final class PageParamsRequest extends StringRequest {
    public final int mode;

    public PageParamsRequest(int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener,
                             int mode) {
        super(method, url, responseListener, errorListener);
        this.mode = mode;
    }

    @Override
    public final HashMap getParams() {
        switch (mode) {
            // Modes 0 to 3 build the same empty map as the default case, and each call returns a
            // new map.
            case 0:
            case 1:
            case 2:
            case 3: {
                return new HashMap();
            }
            case 4: {
                HashMap params = new HashMap();
                // The key is sent with an empty value rather than left out.
                params.put("limit", "");
                return params;
            }
            case 5: {
                HashMap params = new HashMap();
                params.put("pagetype", "PRIVACY_POLICY");
                return params;
            }
            default: {
                return new HashMap();
            }
        }
    }
}
