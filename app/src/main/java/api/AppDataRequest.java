package api;

import android.content.Context;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;

import app.checkout.emi.CheckoutListAdapter;
import app.util.AppUtils;

/**
 * Fetches the app's settings again after the cart changed (a quantity step or a removed row), for
 * the cart screen of the given adapter; the adapter's context must be a Context.
 */
public final class AppDataRequest extends StringRequest {
    public final CheckoutListAdapter adapter;

    public AppDataRequest(CheckoutListAdapter adapter, String url, Listener listener, ErrorListener errorListener) {
        super(1, url, listener, errorListener);
        this.adapter = adapter;
    }

    @Override
    public final HashMap getParams() {
        HashMap params = new HashMap();
        params.put("token", AppUtils.getToken((Context) adapter.context));
        return params;
    }
}
