/*
 * Builds the POST parameters for two Volley string requests made on behalf of EditActivity: a
 * profile update and a state-list fetch. Each constructor fixes the URL and mode, and Volley calls
 * getParams when it builds the body, switching on that mode. Because the profile branch reads the
 * activity's inputs then, the values sent are those present when the request runs, not when it was
 * built. Both branches add the token from AppUtils.getToken.
 */
package app.callback3;

import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.EditActivity;
import app.callbacks.TaggedDispatcher;
import app.callbacks.CityErrorHandler;
import app.ui.ViewUtils;
import app.util.AppUtils;
import app.callback.MultiCallback;

import java.util.HashMap;

/**
 * Mode 0, from the get_state constructor, sends only the token. Mode 1 sends the full profile
 * update.
 */
public final class EditProfileRequest extends StringRequest {
    public final int mode;
    public final EditActivity activity;

    public EditProfileRequest(EditActivity editActivity, TaggedDispatcher taggedDispatcher, CityErrorHandler cityErrorListener) {
        // The first argument 1 is Volley's Request.Method.POST, so getParams is used as the form
        // body.
        super(1, "https://store.example/app/profile_update", taggedDispatcher, cityErrorListener);
        this.mode = 1;
        this.activity = editActivity;
    }

    @Override
    public final HashMap getParams() {
        // Only the two constructors set mode, to 1 or 0, so the default branch serves only the
        // get_state request.
        switch (this.mode) {
            case 1: {
                HashMap params = new HashMap();
                EditActivity editActivity = this.activity;
                ViewUtils.putText(editActivity.nameInput, params, "name");
                ViewUtils.putText(editActivity.mobileInput, params, "mobile");
                ViewUtils.putText(editActivity.emailInput, params, "email");
                // The state comes from the id the activity stored for the chosen state, not from a
                // text field.
                params.put("state", editActivity.selectedStateId);
                editActivity.stateIds.equals("0");
                ViewUtils.putText(editActivity.cityInput, params, "city");
                ViewUtils.putText(editActivity.zipInput, params, "zip");
                // Address is read directly from the input and added even when empty.
                params.put("address", editActivity.addressInput.getText().toString());
                // Bank and nominee keys are always sent empty, and country is always "India".
                params.put("accno", "");
                params.put("holder", "");
                params.put("ifsc", "");
                params.put("bank", "");
                params.put("branch", "");
                params.put("nominee", "");
                params.put("relation", "");
                params.put("country", "India");
                params.put("token", AppUtils.getToken(editActivity));
                return params;
            }
            default: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken(this.activity));
                return params;
            }
        }
    }

    public EditProfileRequest(EditActivity editActivity, MultiCallback multiCallback, CityErrorHandler errorHandler) {
        super(1, "https://store.example/app/get_state", multiCallback, errorHandler);
        this.mode = 0;
        this.activity = editActivity;
    }
}
