package app.callback3;

import com.valvaza.activity.Add_address;

import java.util.HashMap;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.util.AppUtils;

/**
 * Loads the state list for the add-address form. Only the token is posted; the reply goes to the
 * screen's state spinner.
 */
public final class AddAddressRequest extends StringRequest {
    public final Add_address activity;

    public AddAddressRequest(Add_address add_address, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(1, "https://shop.example/app/get_state", responseListener, errorListener);
        this.activity = add_address;
    }

    @Override
    public final HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("token", AppUtils.getToken(this.activity));
        return hashMap;
    }
}
