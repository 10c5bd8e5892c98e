/*
 * Volley string request for the membership endpoints; its two constructors fix the URL and the
 * form fields. The WrappedCallback constructor sets mode 0 for the package upgrade, which sends
 * the token and AppState.packageId. The TaggedDispatcher constructor sets mode 1 to fetch the
 * active package and sends only the token. getParams reads both values when Volley builds the
 * body, not when the request is constructed.
 */
package app.callback3;

import app.callback2.WrappedCallback;
import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;
import app.util.AppState;
import app.util.AppUtils;

import com.valvaza.activity.MembershipActivity;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

public final class MembershipPackageRequest extends StringRequest {

    public final MembershipActivity activity;
    public final int mode;

    public MembershipPackageRequest(MembershipActivity screen, WrappedCallback okCallback, CityErrorHandler errListener) {
        // Method 1 is Request.Method.POST, so Volley sends getParams as a form-encoded body.
        super(1, "https://harborapp.example/app/upgrade_package", okCallback, errListener);
        mode = 0;
        activity = screen;
    }

    public MembershipPackageRequest(MembershipActivity screen, TaggedDispatcher okCallback, CityErrorHandler errListener) {
        super(1, "https://harborapp.example/app/get_active_package", okCallback, errListener);
        mode = 1;
        activity = screen;
    }

    /**
     * Mode is final and set only by a constructor, so each request keeps the field set of the
     * endpoint it was built for.
     */
    @Override
    public HashMap getParams() {
        switch (mode) {
            case 0 -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                params.put("package_id", AppState.packageId);
                return params;
            }

            default -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("token", AppUtils.getToken(activity));
                return params;
            }
        }
    }
}
