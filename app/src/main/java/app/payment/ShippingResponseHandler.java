/*
 * Handles the replies that set up delivery and payment options on the payment screen, chosen by
 * the mode given at construction. Mode 0 reads the cash-on-delivery charge table, then goes on to
 * request shipping details whenever the network is up. Mode 1 hands a valid JSON reply to the web
 * checkout. Any other mode builds two courier radio buttons from the reply, hides the express one
 * when the cart has a non-express item, and preselects the standard courier and online payment.
 */
package app.payment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.cart.db.CartDbHelper;
import app.config.AppConfig;
import app.util.AppState;
import app.util.AppUtils;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShippingResponseHandler implements com.android.volley.Response.Listener {
    public final int mode;

    public final PaymentActivity activity;

    public ShippingResponseHandler(PaymentActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0: {
                String rs = (String) response;
                PaymentActivity it = activity;
                try {
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                        it.progressDialog = null;
                    }

                    JSONObject json = new JSONObject(rs);
                    String status = json.getJSONObject("response").getString("status");

                    if (status.equals("1")) {
                        // The table is read row by row from data.codCharges; each row needs
                        // start_amount, end_amount and charge_amount as numeric text.
                        int index = 0;
                        int count = json.getJSONObject("response").getJSONObject("data").getJSONArray("codCharges").length();

                        // pick the COD charge whose amount range holds the cart total
                        while (index < count) {
                            // AppState.cartTotal is parsed on every pass; a non-numeric total
                            // throws into the catch, and the finally block still runs.
                            double cartTotal = Double.parseDouble(AppState.cartTotal);
                            String bound = json.getJSONObject("response").getJSONObject("data").getJSONArray("codCharges").getJSONObject(index).getString("start_amount");
                            // Both bounds are inclusive, and the first matching row wins. With
                            // rows 0–500 charging 40 and 500–1000 charging 20, a total of 750 gets
                            // 20 and exactly 500 gets 40. A total outside every row leaves codCharge at
                            // its previous value.
                            if (cartTotal >= Double.parseDouble(bound)) {
                                cartTotal = Double.parseDouble(AppState.cartTotal);
                                bound = json.getJSONObject("response").getJSONObject("data").getJSONArray("codCharges").getJSONObject(index).getString("end_amount");
                                if (cartTotal <= Double.parseDouble(bound)) {
                                    it.orderTakenCharges = Double.parseDouble(json.getJSONObject("response").getJSONObject("data").getJSONArray("codCharges").getJSONObject(index).getString("charge_amount"));
                                    // The label prints the charge as a double, so a charge_amount
                                    // of "40" shows as 40.0 after the rupee sign.
                                    it.codPaymentButton.setText("Cash On Delivery \u20b9 " + it.orderTakenCharges);
                                    break;
                                }
                            }

                            ++index;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs whether the COD reply succeeded, failed its status check or threw,
                    // so the shipping details request follows every COD reply while online.
                    if (AppUtils.isNetworkAvailable(it)) {
                        it.progressDialog = new ProgressDialog(it);
                        it.progressDialog.setMessage("Wait a minute...");
                        it.progressDialog.setCancelable(false);
                        it.progressDialog.show();
                        String baseUrl = AppConfig.BASE_URL;
                        // A new non-cancellable dialog covers the wait for the shipping details
                        // call.
                        PaymentActivity.requestShippingDetails(it);
                    } else {
                        if (it.progressDialog != null) {
                            it.progressDialog.dismiss();
                        }
                        Toast.makeText(it, "No Network!", 0).show();
                    }
                }

                break;
            }
            case 1: {
                String rs = (String) response;
                PaymentActivity it = activity;
                try {
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                        it.progressDialog = null;
                    }

                    Log.e("response", "" + rs);
                    new JSONObject(rs);
                    // The parse result is discarded; it only makes sure the text is JSON before
                    // the raw reply string is passed on, since a parse failure goes to the catch
                    // instead.
                    PaymentActivity.startWebCheckout(it, rs);
                } catch (JSONException e) {
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                        it.progressDialog = null;
                    }

                    e.printStackTrace();
                }
                break;
            }
            default: {
                String rs = (String) response;
                PaymentActivity it = activity;

                try {
                    JSONObject result = (new JSONObject(rs)).getJSONObject("response");

                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                        it.progressDialog = null;
                    }

                    // Any status other than "1" builds no courier options.
                    if (result.getString("status").equals("1")) {

                        // The data object itself is unused, but a missing "data" key throws here
                        // before any button is built.
                        result.getJSONObject("data");
                        // cartResponse must be JSON text with a cartitems array whose entries each
                        // carry an exp field.
                        JSONObject cart = new JSONObject(it.cartResponse);

                        // an item marked "no" for express rules out express delivery
                        boolean hasNonExpressItem;
                        int index = 0;
                        // Stops at the first item whose exp is "no" in any case: for items with
                        // exp "Yes" and "NO", the second sets the flag, while an empty cartitems
                        // array leaves it false.
                        while (true) {
                            if (index >= cart.getJSONArray("cartitems").length()) {
                                hasNonExpressItem = false;
                                break;
                            }

                            if (cart.getJSONArray("cartitems").getJSONObject(index).getString("exp").toLowerCase().equals("no")) {
                                hasNonExpressItem = true;
                                break;
                            }

                            ++index;
                        }

                        it.courierButtons = new RadioButton[2];

                        String name, charge, estimate, type;

                        it.courierButtons[0] = new RadioButton(it);
                        // Button 0 is the standard option: it reads data."0" and its
                        // standardCharge.
                        name = result.getJSONObject("data").getJSONObject("0").getString("name");
                        charge = result.getJSONObject("data").getJSONObject("0").getString("standardCharge");
                        estimate = result.getJSONObject("data").getJSONObject("0").getString("estimatedDate");
                        it.courierButtons[0].setText(name + " (\u20b9 " + charge + ")\nEstimate delivery " + estimate);
                        // The radio ids are 2 for the standard button and 1 for the express one,
                        // so a checked id tells the two apart.
                        it.courierButtons[0].setId(Integer.parseInt("2"));
                        charge = result.getJSONObject("data").getJSONObject("0").getString("standardCharge");
                        type = result.getJSONObject("data").getJSONObject("0").getString("type");
                        // The tag joins charge and type with "@", so a standardCharge of "40"
                        // gives a tag beginning "40@".
                        it.courierButtons[0].setTag(charge + "@" + type);
                        it.courierButtons[0].setPadding(0, 0, 0, 20);
                        it.courierGroup.addView(it.courierButtons[0]);

                        it.courierButtons[1] = new RadioButton(it);
                        name = result.getJSONObject("data").getJSONObject("1").getString("name");
                        // Button 1 reads data."1" and its expressCharge.
                        charge = result.getJSONObject("data").getJSONObject("1").getString("expressCharge");
                        estimate = result.getJSONObject("data").getJSONObject("1").getString("estimatedDate");
                        it.courierButtons[1].setText(name + " (\u20b9 " + charge + ")\nEstimate delivery " + estimate);
                        it.courierButtons[1].setId(Integer.parseInt("1"));
                        charge = result.getJSONObject("data").getJSONObject("1").getString("expressCharge");
                        type = result.getJSONObject("data").getJSONObject("1").getString("type");
                        it.courierButtons[1].setTag(charge + "@" + type);
                        // A hidden express button is still added to the group, but it stays
                        // unchecked because button 0 is checked below.
                        if (hasNonExpressItem) {
                            it.courierButtons[1].setVisibility(View.GONE);
                        }
                        it.courierGroup.addView(it.courierButtons[1]);

                        new CartDbHelper(it, 0).close();
                        // The group is attached to linearcash here; Android refuses to add a view
                        // that already has a parent, so a second courier reply would throw into
                        // the catch.
                        it.linearcash.addView(it.courierGroup);
                        it.courierButtons[0].setChecked(true);
                        it.courierButtons[1].setChecked(false);
                        // courierType defaults to the standard option's type, which the default
                        // PaymentRequest mode posts as "courier".
                        it.courierType = result.getJSONObject("data").getJSONObject("0").getString("type");

                        ((RadioButton) it.courierGroup.getChildAt(0)).setChecked(true);
                        // Online payment is preselected and paymentMode is set to match, replacing
                        // any earlier choice.
                        it.onlinePaymentButton.setChecked(true);
                        it.codPaymentButton.setChecked(false);
                        it.paymentMode = "ONLINE";
                    }

                } catch (Exception e) {
                    // Any parse or key failure closes the dialog and is only logged; buttons added
                    // before the failure stay in the group.
                    Dialog dialog = it.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        it.progressDialog.dismiss();
                        it.progressDialog = null;
                    }

                    e.printStackTrace();
                }
            }
        }
    }
}
