/*
 * Volley POST string request for the edit-address screen, built in two forms by its constructors.
 * One posts only the auth token to the get_state endpoint. The other posts a full shipping-address
 * update to a URL the caller supplies. Volley calls getParams when it builds the body, so the form
 * values are read from the activity at that point rather than at construction.
 */
package app.callback3;

import com.valvaza.activity.Edit_address;

import java.util.HashMap;

import app.ui.ViewUtils;

import com.android.volley.toolbox.StringRequest;

import app.callback.MultiCallback;
import app.callback2.WrappedCallback;
import app.dispatch.ActionHandler;
import app.util.AppUtils;

public final class EditAddressRequest extends StringRequest {
    public final Edit_address activity;
    public final int mode;

    public EditAddressRequest(Edit_address edit_address, ActionHandler responseListener, MultiCallback errorListener) {
        // Method 1 is Volley's POST.
        super(1, "https://shop.example/app/get_state", responseListener, errorListener);
        this.mode = 0;
        this.activity = edit_address;
    }

    public EditAddressRequest(Edit_address edit_address, String str, app.callback4.MultiCallback responseListener, WrappedCallback errorListener) {
        super(1, str, responseListener, errorListener);
        // Mode 1 makes getParams send the whole address form.
        this.mode = 1;
        this.activity = edit_address;
    }

    @Override
    public final HashMap getParams() {
        // Mode 0 sends only the token; every other mode sends the full update with type UPDATE.
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(this.activity));
                return hashMap;
            default:
                HashMap hashMap2 = new HashMap();
                Edit_address edit_address = this.activity;
                hashMap2.put("token", AppUtils.getToken(edit_address));
                hashMap2.put("type", "UPDATE");
                ViewUtils.putText(edit_address.nameInput, hashMap2, "name");
                ViewUtils.putText(edit_address.phoneInput, hashMap2, "mobile");
                ViewUtils.putText(edit_address.addressInput, hashMap2, "address");
                // City is trimmed inline here, while the other text fields go through
                // ViewUtils.putText.
                hashMap2.put("city", edit_address.cityInput.getText().toString().trim());
                hashMap2.put("state", edit_address.selectedStateCode);
                hashMap2.put("country", "India");
                // shipId comes from the launching intent's "id" extra; if that extra is missing,
                // the map gets null.
                hashMap2.put("shipId", edit_address.getIntent().getStringExtra("id"));
                ViewUtils.putText(edit_address.pinInput, hashMap2, "pincode");
                return hashMap2;
        }
    }
}
