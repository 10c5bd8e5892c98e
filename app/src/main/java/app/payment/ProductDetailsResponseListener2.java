/*
 * Turns Volley string responses for the product page into UI changes, with the behaviour fixed by
 * the type code chosen when the listener is built. The delivery check fills labelOne with
 * cash-on-delivery, message and estimated-date text and remembers the pincode. The seller branch
 * loads the logo with Glide. The cart-refresh branch only closes the add-to-cart progress dialog,
 * and the default branch shows the server message as a toast. Every branch that parses reads the
 * JSON under the top-level response object, and the delivery and seller branches treat status "1"
 * as success.
 */
package app.payment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;

import org.json.JSONObject;

/**
 * Handles server responses for {@link ProductDetailsActivity}; the type selects the
 * delivery check, the seller logo or a plain message response.
 */
public final class ProductDetailsResponseListener2 implements com.android.volley.Response.Listener {
    /**
     * ProductDetailsClickListener creates these listeners with 0 for the delivery check and 3 for
     * the cart refresh.
     */
    public final int type;
    /**
     * The page whose public views and progressDialog every branch updates.
     */
    public final ProductDetailsActivity activity;

    public ProductDetailsResponseListener2(ProductDetailsActivity activity, int type) {
        // The type is fixed per instance: 0 handles the delivery check, 1 the seller logo,
        // 3 the cart refresh after an add to cart, anything else a plain message.
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        switch (this.type) {
            case 0:
                String data = (String) response;
                ProductDetailsActivity activity = this.activity;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String status = jsonObject.getJSONObject("response").getString("status");
                    // purchaseFlag takes the raw status before it is tested, so a failed check
                    // also records its status.
                    activity.purchaseFlag = status;
                    if (status.equals("1")) {
                        // On success the second label is hidden, and labelOne is rebuilt below
                        // with or without the delivery estimate.
                        activity.labelTwo.setVisibility(View.GONE);
                        activity.labelOne.setText("▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("cod").concat("\n\n▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("msg")));
                        // Each courier estimate is added only when it is not "N/A". Example:
                        // Express "3 days" with STANDARD "N/A" gives "Express Courier 3 days ",
                        // and both "N/A" leave an empty string.
                        String expressDate = jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("estimatedDate").getString("Express").equals("N/A") ? "" : "Express Courier " + jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("estimatedDate").getString("Express").concat(" ");
                        if (!jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("estimatedDate").getString("STANDARD").equals("N/A")) {
                            expressDate = expressDate.concat("Standar Courier " + jsonObject.getJSONObject("response").getJSONObject("data").getJSONObject("estimatedDate").getString("STANDARD"));
                        }
                        // A blank estimate falls back to the cash-on-delivery and message lines
                        // alone; otherwise the estimate is appended as a third bullet.
                        if (expressDate.trim().equals("")) {
                            activity.labelOne.setText("▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("cod").concat("\n\n▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("msg")));
                        } else {
                            activity.labelOne.setText("▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("cod").concat("\n\n▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("msg")).concat("\n\n▪ Estimate delivery date".concat(expressDate)));
                        }
                        // The pincode typed by the user is saved only after a successful check,
                        // under the key pincode in the eMariners preferences, replacing any
                        // earlier value.
                        String pincode = activity.pincodeInput.getText().toString();
                        AppUtils.preferences = activity.getSharedPreferences("eMariners", 0);
                        SharedPreferences.Editor editor = AppUtils.preferences.edit();
                        editor.putString("pincode", pincode);
                        editor.apply();
                        activity.progressDialog.dismiss();
                        AppUtils.saveDeliveryInfo(activity.getApplicationContext(), "0", activity.pincode, activity.sellerId, activity.retailPriceText);
                    } else {
                        activity.labelOne.setText("▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("cod").concat("\n\n▪ " + jsonObject.getJSONObject("response").getJSONObject("data").getString("msg")));
                        activity.progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A missing key or a malformed body still closes the progress dialog, so the
                    // page is not left blocked.
                    activity.progressDialog.dismiss();
                }
                return;
            case 1:
                String data2 = (String) response;
                ProductDetailsActivity activity2 = this.activity;
                try {
                    JSONObject jsonObject2 = new JSONObject(data2);
                    // The logo loads only when status is "1" and the logo field is not the text
                    // null. Otherwise, and on any parse error, shopImage keeps its current image.
                    if (jsonObject2.getJSONObject("response").getString("status").equals("1") && !jsonObject2.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_logo").equals("null")) {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(activity2.getApplicationContext()).load(jsonObject2.getJSONObject("response").getJSONObject("data").getJSONObject("seller_detail").getString("seller_logo")).dontAnimate()).centerCrop()).into(activity2.shopImage);
                    }
                } catch (Exception e2) {
                }
                return;
            case 3:
                // The add to cart keeps its "Loading Please Wait.." dialog up until the cart
                // refresh answers; the answer itself changes nothing on the page.
                if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
                    this.activity.progressDialog.dismiss();
                }
                return;
            default:
                String data3 = (String) response;
                ProductDetailsActivity activity3 = this.activity;
                try {
                    // The dialog is also set to null, so later checks that test for null see no
                    // dialog.
                    if (activity3.progressDialog != null && activity3.progressDialog.isShowing()) {
                        activity3.progressDialog.dismiss();
                        activity3.progressDialog = null;
                    }
                    JSONObject jsonObject3 = new JSONObject(data3);
                    jsonObject3.getJSONObject("response").getString("status");
                    // The toast shows the server's message whatever the status. A missing message
                    // key ends in the empty catch with no feedback.
                    Toast.makeText(activity3, jsonObject3.getJSONObject("response").getString("message"), Toast.LENGTH_SHORT).show();
                } catch (Exception e3) {
                }
                return;
        }
    }
}
