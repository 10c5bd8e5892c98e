/*
 * POST string request for the add-address screen with two modes chosen by constructor. The
 * constructor that takes a caller URL, MultiCallback and WrappedCallback sends a new address built
 * from the form with type ADD. The TaggedDispatcher constructor fetches the state list from the
 * get_state endpoint with only the token.
 */
package app.callback3;

import app.ui.ViewUtils;

import com.android.volley.toolbox.StringRequest;

import com.valvaza.activity.Add_address;

import java.util.HashMap;

import app.callback2.WrappedCallback;
import app.callback4.MultiCallback;
import app.callbacks.TaggedDispatcher;
import app.dispatch.ActionHandler;
import app.util.AppUtils;

public final class StateListRequest extends StringRequest {
    // 0: add address, 1: state list
    public final int variant;
    public final Add_address activity;

    public StateListRequest(Add_address add_address, String url, MultiCallback multiCallback, WrappedCallback wrappedCallback) {
        super(1, url, multiCallback, wrappedCallback);
        this.variant = 0;
        this.activity = add_address;
    }

    @Override
    public final HashMap getParams() {
        switch (this.variant) {
            case 0: {
                HashMap hashMap = new HashMap();
                Add_address add_address = this.activity;
                hashMap.put("token", AppUtils.getToken(add_address));
                hashMap.put("type", "ADD");
                // Fields map to keys in this order: addressLine1Input as name, addressLine2Input
                // as mobile, cityInput as address, fullNameInput as city (trimmed), and
                // landmarkInput as pincode. ViewUtils.putText writes each field under its key.
                ViewUtils.putText(add_address.addressLine1Input, hashMap, "name");
                ViewUtils.putText(add_address.addressLine2Input, hashMap, "mobile");
                ViewUtils.putText(add_address.cityInput, hashMap, "address");
                hashMap.put("city", add_address.fullNameInput.getText().toString().trim());
                // stateCode comes from the state spinner through SpinnerSelectionListener variant
                // 0; country is always sent as India.
                hashMap.put("state", add_address.stateCode);
                hashMap.put("country", "India");
                ViewUtils.putText(add_address.landmarkInput, hashMap, "pincode");
                return hashMap;
            }
            default: {
                HashMap hashMap = new HashMap();
                hashMap.put("token", AppUtils.getToken(this.activity));
                return hashMap;
            }
        }
    }

    public StateListRequest(Add_address add_address, TaggedDispatcher taggedDispatcher, ActionHandler actionHandler) {
        super(1, "https://api.example/app/get_state", taggedDispatcher, actionHandler);
        this.variant = 1;
        this.activity = add_address;
    }
}
