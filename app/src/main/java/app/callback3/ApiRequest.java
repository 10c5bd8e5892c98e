/*
 * Builds the form parameters for POST calls made from many screens, so one class stands in for
 * many request types. Each dedicated constructor fixes a URL and a mode, and the generic one takes
 * both from the caller. When Volley asks for the body it calls getParams(), which switches on
 * mode, casts target and payload, and reads the login token through AppUtils.getToken from a
 * Context that the target provides. Responses and errors go straight to the listeners handed to
 * StringRequest. Some modes read state only at send time: AppState, shared preferences, cart
 * contents or on-screen fields.
 */
package app.callback3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.util.Log;

import adapter.DealAdapter;
import adapter.MixedListAdapter;
import adapter.ProductAdapter;
import adapter.ShippingChargeListener;
import app.callbacks.CityErrorHandler;
import app.checkout.emi.CheckoutListAdapter;
import app.payment.OrderResponseHandler;
import app.ui.ViewUtils;
import app.util.AppState;
import app.util.AppUtils;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.NetworkActivity;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.WalletActivity;
import com.valvaza.activity.WelcomePage;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;
import model.Address2;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * One POST request class shared by many screens. The mode picks which parameters getParams() builds, and
 * target and payload must hold the types that mode casts them to, or a ClassCastException is
 * thrown.
 */
public final class ApiRequest extends StringRequest {
    /**
     * Selects the getParams() branch and is fixed for the life of the request. The dedicated
     * constructors set 2, 4, 7 or 10, and the generic one takes any value from the caller.
     */
    public final int mode;
    /**
     * Per-mode data. It is a String in most modes, a JSONObject in mode 6, a HashMap with an "id"
     * key in modes 8, 9, 12 and 13, and an Address2 in mode 10.
     */
    public final Object payload;
    /**
     * The screen or adapter that supplies the Context for the token and, in some modes, other
     * fields. Its runtime class must match what the mode casts it to.
     */
    public final Object target;

    /**
     * Mode 2: sends the token taken from the NetworkActivity together with the given code.
     */
    public ApiRequest(NetworkActivity networkActivity, app.callback.MultiCallback listener, app.callback4.MultiCallback errorListener, String code) {
        super(1, "https://store.example/app/customer_network", listener, errorListener);
        this.mode = 2;
        this.target = networkActivity;
        this.payload = code;
    }

    /**
     * The caller supplies url and mode, so the mode must match the casts in getParams(). Any mode not
     * listed there falls to the default branch, which expects a DealAdapter target and a String
     * payload.
     */
    public ApiRequest(Object target, String url, Response.Listener listener, Response.ErrorListener errorListener, Object payload, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Mode 7: sends payId with AppState.amount and AppState.orderId. Those two are read when
     * getParams runs, not here, so they hold whatever values they have at send time.
     */
    public ApiRequest(PaymentActivity paymentActivity, OrderResponseHandler orderResponseHandler, CityErrorHandler listenerE, String payId) {
        super(1, "https://store.example/app/check_razor", orderResponseHandler, listenerE);
        this.mode = 7;
        this.target = paymentActivity;
        this.payload = payId;
    }

    /**
     * Mode 10: takes the pincode from the address, and rebuilds the cart JSON from the adapter
     * only when the parameters are requested.
     */
    public ApiRequest(CheckoutListAdapter checkoutListAdapter, ShippingChargeListener shippingChargeListener, CallbackDispatcher callbackDispatcher, Address2 address) {
        super(1, "https://store.example/app/get_ship_charge_by_pincode", shippingChargeListener, callbackDispatcher);
        this.mode = 10;
        this.target = checkoutListAdapter;
        this.payload = address;
    }

    /**
     * Mode 4: sends payId, a fixed type, and the wallet screen's amount input written through
     * ViewUtils.putText at send time.
     */
    public ApiRequest(WalletActivity walletActivity, MultiCallback multiCallback, CityErrorHandler cityErrorHandler, String payId) {
        super(1, "https://store.example/app/add_fund", multiCallback, cityErrorHandler);
        this.mode = 4;
        this.target = walletActivity;
        this.payload = payId;
    }

    // Builds the POST parameters for the request selected by mode.
    @Override
    public final HashMap getParams() {
        switch (this.mode) {
            case 0: {
                HashMap params = new HashMap();
                // Mode 0: sends type DELETE with payload used as shipId.
                DeleveryAddressActivity deleveryAddressActivity = (DeleveryAddressActivity) this.target;
                params.put("token", AppUtils.getToken(deleveryAddressActivity));
                params.put("type", "DELETE");
                params.put("shipId", (String) this.payload);
                return params;
            }
            case 1: {
                HashMap params = new HashMap();
                MyOrderHistoryDetailsActivity myOrderHistoryDetailsActivity = (MyOrderHistoryDetailsActivity) this.target;
                params.put("token", AppUtils.getToken(myOrderHistoryDetailsActivity));
                params.put("orderId", myOrderHistoryDetailsActivity.orderId);
                params.put("task", "DELETE");
                // Sends only what follows the last char 47 in payload. If payload has none,
                // lastIndexOf returns -1 and the whole string is sent. If it returns 4 on a
                // 10-char string, chars 5 to 9 are sent.
                params.put("pathUrl", ((String) this.payload).substring(((String) this.payload).lastIndexOf(47) + 1, ((String) this.payload).length()));
                return params;
            }
            case 2: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken((NetworkActivity) this.target));
                params.put("code", (String) this.payload);
                return params;
            }
            case 3: {
                HashMap params = new HashMap();
                // Mode 3: sends the device id from payload alongside the token.
                params.put("deviceId", (String) this.payload);
                SplashScreen splashScreen = (SplashScreen) this.target;
                params.put("token", AppUtils.getToken(splashScreen));
                return params;
            }
            case 4: {
                HashMap params = new HashMap();
                WalletActivity walletActivity = (WalletActivity) this.target;
                params.put("token", AppUtils.getToken(walletActivity));
                params.put("payid", (String) this.payload);
                params.put("type", "Add Fund");
                ViewUtils.putText(walletActivity.amountInput, params, "amount");
                return params;
            }
            case 5: {
                HashMap params = new HashMap();
                WelcomePage welcomePage = (WelcomePage) this.target;
                // Assigns the static AppUtils.preferences field as a side effect, so other code
                // reading that field afterwards sees this file. A missing fcmtoken is sent as an
                // empty string.
                AppUtils.preferences = welcomePage.getSharedPreferences("eMariners", 0);
                params.put("deviceId", AppUtils.preferences.getString("fcmtoken", ""));
                params.put("input", (String) this.payload);
                return params;
            }
            case 6: {
                HashMap params = new HashMap();
                CartActivity cartActivity = (CartActivity) this.target;
                params.put("token", AppUtils.getToken(cartActivity));
                // String.valueOf sends the JSON text, or the text "null" if payload is null.
                params.put("shipping", String.valueOf((JSONObject) this.payload));
                // The pincode comes from the stored user details map, and the cast fails if that
                // entry is not a String.
                params.put("pincode", (String) AppUtils.getUserDetails(cartActivity.getApplicationContext()).get("zipcode"));
                return params;
            }
            case 7: {
                HashMap params = new HashMap();
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                params.put("token", AppUtils.getToken(paymentActivity));
                params.put("payid", (String) this.payload);
                // This value is a literal, so every mode-7 request sends the same mode.
                params.put("mode", "live");
                params.put("amount", AppState.amount);
                params.put("orderid", AppState.orderId);
                return params;
            }
            case 8: {
                HashMap params = new HashMap();
                // Modes 8, 9, 12 and 13 send the same ADD_WISH fields. Mode 8 gets its Context
                // from a CheckoutListAdapter; the other three get theirs from a ProductAdapter.
                CheckoutListAdapter checkoutListAdapter = (CheckoutListAdapter) this.target;
                params.put("token", AppUtils.getToken((Context) checkoutListAdapter.context));
                params.put("product_id", (String) ((HashMap) this.payload).get("id"));
                params.put("type", "ADD_WISH");
                return params;
            }
            case 9: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken(((ProductAdapter) this.target).context));
                params.put("product_id", (String) ((HashMap) this.payload).get("id"));
                params.put("type", "ADD_WISH");
                return params;
            }
            case 10: {
                HashMap params = new HashMap();
                CheckoutListAdapter checkoutListAdapter = (CheckoutListAdapter) this.target;
                params.put("token", AppUtils.getToken((Context) checkoutListAdapter.context));
                params.put("pincode", ((Address2) this.payload).pincode);
                // The cart JSON is rebuilt from the adapter at send time and sent as text, so it
                // reflects the cart when the request goes out.
                params.put("shipping", String.valueOf(CheckoutListAdapter.buildCartJson(checkoutListAdapter)));
                // A copy without the token is logged, so the log never shows the token while the
                // returned map still carries it.
                HashMap loggedParams = new HashMap(params);
                loggedParams.remove("token");
                Log.e("map :: ", "" + loggedParams);
                return params;
            }
            case 11: {
                HashMap params = new HashMap();
                // Mode 11: sends type clearNoti with the notification id taken from payload.
                params.put("token", AppUtils.getToken(((MixedListAdapter) this.target).context));
                params.put("type", "clearNoti");
                params.put("notiId", (String) this.payload);
                return params;
            }
            case 12: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken(((ProductAdapter) this.target).context));
                params.put("product_id", (String) ((HashMap) this.payload).get("id"));
                params.put("type", "ADD_WISH");
                return params;
            }
            case 13: {
                HashMap params = new HashMap();
                params.put("token", AppUtils.getToken(((ProductAdapter) this.target).context));
                params.put("product_id", (String) ((HashMap) this.payload).get("id"));
                params.put("type", "ADD_WISH");
                return params;
            }
            default: {
                HashMap params = new HashMap();
                // Modes 14 and up, and negative ones, land here. They send DEL_WISH with payload
                // used directly as the product id String, unlike the HashMap payload of the
                // ADD_WISH modes.
                params.put("token", AppUtils.getToken(((DealAdapter) this.target).context));
                params.put("product_id", (String) this.payload);
                params.put("type", "DEL_WISH");
                return params;
            }
        }
    }
}
