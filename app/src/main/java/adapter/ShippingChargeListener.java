/*
 * Handles Volley string responses during checkout for a selected address. Mode 0 checks the
 * response shape, collects cart quantities from the local cart database into the adapter's
 * expandedDetails and sends them as a cart update; any other mode reads shipping charges, saves
 * them to preferences, builds bill and ship address JSON and opens PaymentActivity. Both modes
 * treat checkout.callback as a ProgressDialog and dismiss it on parse errors.
 */
package adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.cart.db.CartDbHelper;
import app.checkout.emi.CheckoutListAdapter;
import app.util.AppUtils;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;
import model.Address2;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShippingChargeListener implements com.android.volley.Response.Listener {
    /**
     * 0 selects the cart-update path; every other value selects the shipping-charge path.
     */
    public final int mode;
    public final CheckoutListAdapter checkout;
    public final Address2 address;

    @Override
    public final void onResponse(Object obj) {
        switch (this.mode) {
            case 0:
                String jsonStr = (String) obj;

                try {
                    // The status value is ignored; the call only throws JSONException when
                    // response or status is missing, which skips the cart update and lands in the
                    // catch.
                    new JSONObject(jsonStr).getJSONObject("response").getString("status");

                    // Entries are appended to whatever expandedDetails already holds, each
                    // quantity map turned into a JSONObject.
                    for (Object data : new CartDbHelper((Context) checkout.context, 0).getCartQuantities()) {
                        checkout.expandedDetails.add(new JSONObject((HashMap) data));
                    }

                    JSONArray expandedProductArray = new JSONArray(checkout.expandedDetails);
                    JSONObject finalObject = new JSONObject();
                    finalObject.put("product", expandedProductArray);
                    // The cart is sent wrapped as {"product": [...]} together with the selected
                    // address.
                    CheckoutListAdapter.sendCartUpdate(checkout, address, finalObject);

                } catch (JSONException e) {
                    if (((ProgressDialog) checkout.callback).isShowing())
                        ((ProgressDialog) checkout.callback).dismiss();
                    e.printStackTrace();
                }
                return;
            default:
                String response = (String) obj;
                Context context = (Context) checkout.context;

                try {
                    // The dialog is dismissed before parsing, so it closes whether or not the
                    // status is "1".
                    if (((ProgressDialog) checkout.callback).isShowing())
                        ((ProgressDialog) checkout.callback).dismiss();
                    JSONObject root = new JSONObject(response);
                    JSONObject responseObj = root.getJSONObject("response");
                    String status = responseObj.getString("status");
                    // Any status other than "1" ends here with no navigation.
                    if (status.equals("1")) {

                        // The delivery charge is always stored as "0.0", since parsing "0" gives
                        // 0.0.
                        String devCharge = String.valueOf(Double.parseDouble("0"));
                        // The cod charge is normalised the same way, for example "50" becomes
                        // "50.0".
                        String codCharge = String.valueOf(Double.parseDouble(responseObj.getJSONObject("data").getString("cod")));

                        // Assigns the shared AppUtils.preferences field before writing; apply
                        // saves asynchronously.
                        AppUtils.preferences = context.getSharedPreferences("eMariners", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = AppUtils.preferences.edit();
                        editor.putString("devCharge", devCharge);
                        editor.putString("cod", codCharge);
                        editor.apply();

                        JSONObject billToAddress = new JSONObject();

                        // putOpt skips null values, so null address fields are left out rather
                        // than sent as null, while lastname and email are always sent empty.
                        billToAddress.putOpt("name", this.address.name);
                        billToAddress.putOpt("lastname", "");
                        billToAddress.putOpt("email", "");
                        billToAddress.putOpt("address", this.address.address);
                        billToAddress.putOpt("country", this.address.country);
                        billToAddress.putOpt("state", this.address.state);
                        billToAddress.putOpt("city", this.address.city);
                        billToAddress.putOpt("pincode", this.address.pincode);
                        billToAddress.putOpt("mobile", this.address.mobile);


                        JSONObject billingResponse = (JSONObject) checkout.billingResponse;
                        // This writes into the adapter's own billingResponse object, so the bill
                        // address stays on it after this call.
                        billingResponse.put("billaddress", billToAddress);
                        JSONObject shipToAddress = new JSONObject();
                        shipToAddress.putOpt("name", this.address.name);
                        shipToAddress.putOpt("lastname", "");
                        shipToAddress.putOpt("email", "");
                        shipToAddress.putOpt("address", this.address.address);
                        shipToAddress.putOpt("country", this.address.country);
                        shipToAddress.putOpt("state", this.address.state);
                        shipToAddress.putOpt("city", this.address.city);
                        shipToAddress.putOpt("pincode", this.address.pincode);
                        shipToAddress.putOpt("mobile", this.address.mobile);


                        // The ship address is wrapped in a fresh object, unlike billing, which
                        // reuses the adapter's response object.
                        JSONObject finalShipResponse = new JSONObject();
                        finalShipResponse.put("shipaddress", shipToAddress);

                        Intent intent = new Intent(context, PaymentActivity.class);
                        intent.putExtra("BILLINGRESPONSE", billingResponse.toString());
                        intent.putExtra("SHIPPINGRESPONSE", finalShipResponse.toString());
                        intent.putExtra("CARTRESPONSE", CheckoutListAdapter.buildCartJson(checkout));
                        intent.putExtra("reedem", "false");
                        // The cod extra comes from checkout.orderDetails, not from the charge
                        // parsed above.
                        intent.putExtra("cod", (String) checkout.orderDetails);
                        // CLEAR_TOP closes activities above an existing PaymentActivity in the
                        // task instead of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                        return;
                    }
                    return;
                } catch (JSONException e2) {
                    if (((ProgressDialog) checkout.callback).isShowing())
                        ((ProgressDialog) checkout.callback).dismiss();
                    e2.printStackTrace();
                    return;
                }
        }
    }

    public ShippingChargeListener(CheckoutListAdapter adapter, Address2 address, int mode) {
        this.mode = mode;
        this.checkout = adapter;
        this.address = address;
    }
}
