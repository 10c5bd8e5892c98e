package app.config;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import app.util.AppUtils;

/**
 * Logout from the side drawer: posts the session token to sign_out. The host screen is read when
 * the parameters are built.
 */
public final class LogoutRequest extends StringRequest {
    public final AppCompatActivity helper;

    public LogoutRequest(Response.Listener listener, Response.ErrorListener errorListener, AppCompatActivity helper) {
        super(1, "https://store.example/app/sign_out", listener, errorListener);
        this.helper = helper;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap();
        params.put("token", AppUtils.getToken(this.helper));
        return params;
    }
}
