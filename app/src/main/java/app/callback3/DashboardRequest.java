/*
 * Volley string request used by DashboardActivity, with one constructor per endpoint and a type
 * field recording which constructor ran. The first three constructors send POST (method 1), and
 * the byte overload sends GET (method 0). getParams then picks the form fields by type.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.DashboardActivity;

import java.util.HashMap;

public final class DashboardRequest extends StringRequest {
    /**
     * Set only by the constructors: 0 for the customer header, 1 for a caller-supplied URL, 2 for
     * the shop menu, and 3 for a caller-supplied URL over GET.
     */
    public final int type;
    public final DashboardActivity activity;

    public DashboardRequest(final DashboardActivity activity, final DashboardResponseListener dashboardResponseListener, final DashboardErrorListener dashboardErrorListener) {
        super(1, "https://shop-backend.example/app/customer_header", dashboardResponseListener, dashboardErrorListener);
        this.type = 0;
        this.activity = activity;
    }

    /**
     * userId is read from the activity each time Volley asks for the params, not when the request
     * is built. Types 0, 1 and 2 send only the token. Type 3 falls to default and also sends
     * number "4".
     */
    @Override
    public final HashMap<String, String> getParams() {
        switch (type) {
            case 1:
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put("token", this.activity.userId);
                return hashMap;
            case 2:
                final HashMap<String, String> hashMap2 = new HashMap<String, String>();
                hashMap2.put("token", this.activity.userId);
                return hashMap2;
            case 0:
                final HashMap<String, String> hashMap3 = new HashMap<String, String>();
                hashMap3.put("token", this.activity.userId);
                return hashMap3;
            default:
                HashMap<String, String> hashMap4 = new HashMap<String, String>();
                hashMap4.put("token", this.activity.userId);
                hashMap4.put("number", "4");
                return hashMap4;
        }
    }

    public DashboardRequest(final DashboardActivity activity, final String s, final DashboardResponseListener dashboardResponseListener, final DashboardErrorListener dashboardErrorListener) {
        super(1, s, dashboardResponseListener, dashboardErrorListener);
        this.type = 1;
        this.activity = activity;
    }

    /**
     * Unlike the other constructors, this one passes a DashboardCallback as the error listener.
     */
    public DashboardRequest(final DashboardActivity activity, final DashboardMenuResponseListener dashboardMenuResponseListener, final DashboardCallback dashboardCallback) {
        super(1, "https://shop-backend.example/app/shop_menu", dashboardMenuResponseListener, dashboardCallback);
        this.type = 2;
        this.activity = activity;
    }

    // The byte parameter only selects this overload (GET request).
    public DashboardRequest(final DashboardActivity activity, final String s, final DashboardResponseListener dashboardResponseListener, final DashboardErrorListener dashboardErrorListener, final byte flag) {
        super(0, s, dashboardResponseListener, dashboardErrorListener);
        this.type = 3;
        this.activity = activity;
    }
}
