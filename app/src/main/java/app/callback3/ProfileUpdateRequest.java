/*
 * Volley POST request for one of two fixed endpoints, where the constructor chosen sets the mode
 * and the URL together. getParams builds the form body when Volley sends the request, so field
 * values are read from the activity's views at that moment rather than when the request is
 * created. Mode 0 sends the profile fields plus the user's token, and mode 1 sends the token
 * alone.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import app.callback.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.dispatch.ActionHandler;
import app.util.AppUtils;
import com.valvaza.activity.DefaultRegisterActivity;
import app.ui.ViewUtils;

import java.util.HashMap;

public final class ProfileUpdateRequest extends StringRequest {
    public final int mode;
    public final DefaultRegisterActivity activity;

    public ProfileUpdateRequest(DefaultRegisterActivity activity, ActionHandler responseListener,
                                CityErrorHandler errorListener) {
        // Method 1 is Volley's POST, so getParams supplies the form-encoded body.
        super(1, "https://shop.example/app/profile_update", responseListener, errorListener);
        mode = 0;
        this.activity = activity;
    }

    @Override
    public final HashMap getParams() {
        switch (mode) {
            case 0: {
                HashMap params = new HashMap();
                DefaultRegisterActivity context = activity;
                // The view-to-key pairing follows the code: addressInput gives name, fullNameInput
                // gives city, and cityInput gives address.
                ViewUtils.putField(context.addressInput, params, "name");
                ViewUtils.putField(context.mobileInput, params, "mobile");
                ViewUtils.putField(context.emailInput, params, "email");
                // state comes from the id held on the activity, not from a text field.
                params.put("state", context.selectedStateId);
                ViewUtils.putField(context.fullNameInput, params, "city");
                ViewUtils.putField(context.pincodeInput, params, "zip");
                params.put("address", context.cityInput.getText().toString());
                params.put("country", "India");
                params.put("token", AppUtils.getToken(context));
                return params;
            }
            default: {
                HashMap params = new HashMap();
                // Mode 1 sends only the token.
                params.put("token", AppUtils.getToken(activity));
                return params;
            }
        }
    }

    /**
     * Mode 1 posts to get_state and sends only the token.
     */
    public ProfileUpdateRequest(DefaultRegisterActivity activity, MultiCallback responseListener,
                                CityErrorHandler errorListener) {
        super(1, "https://shop.example/app/get_state", responseListener, errorListener);
        mode = 1;
        this.activity = activity;
    }
}
