/*
 * Drives the address step: saving billing details, saving shipping details or copying billing into
 * shipping, folding the coupon wallet into the total, and expanding or collapsing the billing and
 * shipping cards. Each action stores its results on the shared PlaceOrderActivity. The continue
 * button later checks the activity's billingJson and shippingJson strings against the text "null".
 * Saving billing collapses its card and opens the shipping card, leading the user from billing to
 * shipping or the same-as-billing box.
 */
package app.payment;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.Toast;

import app.ui.ViewUtils;
import app.util.AppState;

import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click listener for PlaceOrderActivity.
 * Variants:
 *   0 = use billing details as shipping details (toggle)
 *   1 = save shipping details
 *   2 = apply coupon wallet amount
 *   3 = toggle billing section
 *   4 = toggle shipping section
 *   default = save billing details
 */
public final class PlaceOrderClickListener implements View.OnClickListener {
    public final int action;
    public final PlaceOrderActivity activity;

    public PlaceOrderClickListener(PlaceOrderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // billing == shipping toggle
                PlaceOrderActivity a = activity;
                // A CheckBox toggles itself before its click listener runs, so a checked box means
                // the user just chose to reuse billing. The billing values are shown in the
                // same-as-billing view's text fields and copied into the shipping fields.
                if (a.agreeCheckBox.isChecked()) {
                    a.agreeCheckBox.setChecked(true);
                    a.totalText.setText(a.billingName);
                    a.subtotalText.setText(a.billingLastName);
                    a.taxText.setText(a.billingEmail);
                    a.discountText.setText(a.billingMobile);
                    a.shippingText.setText(a.billingAddress);
                    a.payableText.setText(a.billingCityName);
                    a.couponText.setText(a.billingStateName);
                    a.walletText.setText(a.billingPincode);
                    a.shippingForm.setVisibility(View.GONE);
                    a.sameAsBillingView.setVisibility(View.VISIBLE);

                    a.name = a.totalText.getText().toString();
                    a.lastName = a.subtotalText.getText().toString();
                    a.email = a.taxText.getText().toString();
                    a.mobile = a.discountText.getText().toString();
                    a.address = a.shippingText.getText().toString();
                    // State and city come from the billing identifiers, not the displayed names in
                    // payableText and couponText, so shipping carries the same values the billing
                    // save stored.
                    a.state = a.billingState;
                    a.city = a.billingCity;
                    a.pincode = a.walletText.getText().toString();

                    a.shippingJson = PlaceOrderActivity.buildShipAddressJson(a);
                } else {
                    // Unchecking clears the shown fields and the shipping values and resets
                    // shippingJson to "null", so the continue button refuses to proceed until
                    // shipping is saved again.
                    a.agreeCheckBox.setChecked(false);
                    a.totalText.setText("");
                    a.discountText.setText("");
                    a.shippingText.setText("");
                    a.payableText.setText("");
                    a.couponText.setText("");
                    a.walletText.setText("");
                    a.shippingForm.setVisibility(View.VISIBLE);
                    a.sameAsBillingView.setVisibility(View.GONE);
                    a.pincode = "";
                    a.city = "";
                    a.state = "";
                    a.address = "";
                    a.mobile = "";
                    a.name = "";
                    a.shippingJson = "null";
                }
                break;
            }
            case 1: { // save shipping details
                PlaceOrderActivity a = activity;
                // Every text input must be non-blank, and state and city must be neither empty nor
                // "0". State and city are not read from inputs here; they are taken from values
                // already set on the activity.
                if (!ViewUtils.isBlank(a.shippingNameInput)
                        && !ViewUtils.isBlank(a.shippingLastNameInput)
                        && !ViewUtils.isBlank(a.shippingEmailInput)
                        && !ViewUtils.isBlank(a.shippingMobileInput)
                        && !ViewUtils.isBlank(a.shippingAddressInput)
                        && !a.state.equals("0") && !a.state.isEmpty()
                        && !a.city.equals("0") && !a.city.isEmpty()
                        && !ViewUtils.isBlank(a.shippingPincodeInput)) {
                    Toast.makeText(a, "Saved", Toast.LENGTH_LONG).show();
                    a.name = a.shippingNameInput.getText().toString();
                    a.lastName = a.shippingLastNameInput.getText().toString();
                    a.email = a.shippingEmailInput.getText().toString();
                    a.mobile = a.shippingMobileInput.getText().toString();
                    a.address = a.shippingAddressInput.getText().toString();
                    a.pincode = a.shippingPincodeInput.getText().toString();
                    a.shippingJson = PlaceOrderActivity.buildShipAddressJson(a);
                } else {
                    Toast.makeText(a, "Shipping details should not be blank", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: { // coupon wallet amount
                PlaceOrderActivity a = activity;
                // The wallet amount is applied only if it does not exceed the total. A total of
                // "1000" with a wallet of "250" shows "-250", stores "750.0" in
                // AppState.totalAmount and shows " 750.0" on the pay button. Disabling the button
                // stops the wallet from being subtracted twice.
                if (Double.parseDouble(AppState.totalAmount) >= Double.parseDouble(AppState.walletBalance)) {
                    a.redeemInfoView.setText("-" + AppState.walletBalance);
                    double balance = Double.parseDouble(AppState.totalAmount) - Double.parseDouble(AppState.walletBalance);
                    AppState.totalAmount = String.valueOf(balance);
                    a.payButton.setText(" " + balance);
                    v.setEnabled(false);
                } else {
                    Toast.makeText(a, "Your total amount is less than the coupon wallet amount", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: { // toggle billing card
                PlaceOrderActivity a = activity;
                // Each toggle animates through beginDelayedTransition on shippingSection and swaps
                // the toggle icon between two resources to match the open or closed state.
                if (a.billingSection.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(a.shippingSection, new AutoTransition());
                    a.billingSection.setVisibility(View.VISIBLE);
                    a.billingToggle.setImageResource(2131231324);
                } else {
                    TransitionManager.beginDelayedTransition(a.shippingSection, new AutoTransition());
                    a.billingSection.setVisibility(View.GONE);
                    a.billingToggle.setImageResource(2131231323);
                }
                break;
            }
            case 4: { // toggle shipping card
                PlaceOrderActivity a = activity;
                // Same toggle as billing, applied to the shipping card and its icon.
                if (a.shippingSection.getVisibility() == View.GONE) {
                    TransitionManager.beginDelayedTransition(a.shippingSection, new AutoTransition());
                    a.shippingSection.setVisibility(View.VISIBLE);
                    a.shippingToggle.setImageResource(2131231324);
                } else {
                    TransitionManager.beginDelayedTransition(a.shippingSection, new AutoTransition());
                    a.shippingSection.setVisibility(View.GONE);
                    a.shippingToggle.setImageResource(2131231323);
                }
                break;
            }
            default: { // save billing details
                PlaceOrderActivity a = activity;
                // Same blank and "0" checks as the shipping save, applied to the billing inputs,
                // billingState and billingCity.
                if (!ViewUtils.isBlank(a.billingNameInput)
                        && !ViewUtils.isBlank(a.billingLastNameInput)
                        && !ViewUtils.isBlank(a.billingEmailInput)
                        && !ViewUtils.isBlank(a.billingMobileInput)
                        && !ViewUtils.isBlank(a.billingAddressInput)
                        && !a.billingState.equals("0") && !a.billingState.isEmpty()
                        && !a.billingCity.equals("0") && !a.billingCity.isEmpty()
                        && !ViewUtils.isBlank(a.billingPincodeInput)) {
                    Toast.makeText(a, "Saved", Toast.LENGTH_LONG).show();

                    a.billingName = a.billingNameInput.getText().toString();
                    a.billingLastName = a.billingLastNameInput.getText().toString();
                    a.billingEmail = a.billingEmailInput.getText().toString();
                    a.billingMobile = a.billingMobileInput.getText().toString();
                    a.billingAddress = a.billingAddressInput.getText().toString();
                    a.billingPincode = a.billingPincodeInput.getText().toString();

                    // On success the billing card closes and the shipping card and cardView open;
                    // on failure cardView is hidden instead.
                    TransitionManager.beginDelayedTransition(a.shippingSection, new AutoTransition());
                    a.billingSection.setVisibility(View.GONE);
                    a.billingToggle.setImageResource(2131231323);
                    a.cardView.setVisibility(View.VISIBLE);
                    a.shippingSection.setVisibility(View.VISIBLE);
                    a.shippingToggle.setImageResource(2131231324);

                    // The JSON takes the shape {"billaddress": {...}} with a fixed country value,
                    // and putOpt skips any null value. If a JSONException is caught, the object is
                    // left partly filled and is still serialized below.
                    JSONObject object = new JSONObject();
                    try {
                        JSONObject address = new JSONObject();
                        address.putOpt("name", a.billingName);
                        address.putOpt("lastname", a.billingLastName);
                        address.putOpt("email", a.billingEmail);
                        address.putOpt("address", a.billingAddress);
                        address.putOpt("country", "113");
                        address.putOpt("state", a.billingState);
                        address.putOpt("city", a.billingCity);
                        address.putOpt("pincode", a.billingPincode);
                        address.putOpt("mobile", a.billingMobile);
                        object.put("billaddress", address);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // billingJson is replaced only on a successful save, so a failed attempt keeps
                    // the last saved JSON.
                    a.billingJson = object.toString();
                } else {
                    Toast.makeText(a, "Billing details should not be blank", Toast.LENGTH_SHORT).show();
                    a.cardView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

}
