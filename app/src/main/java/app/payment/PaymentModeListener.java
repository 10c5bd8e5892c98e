/*
 * Reacts to a courier radio being checked. It clears any applied promo and item discount, reads
 * the charge and courier type from the button's tag, and forces online payment. It then shows or
 * hides cash on delivery based on the courier label, the cart's cod flag and the order type, and
 * refreshes the summary.
 */
package app.payment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.AppState;

import com.valvaza.activity.shoppingactivitites.PaymentActivity;

/**
 * Listens for radio-button selection of courier (STANDARD/EXPRESS).
 */
public final class PaymentModeListener implements RadioGroup.OnCheckedChangeListener {

    public final PaymentActivity activity;

    public PaymentModeListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        PaymentActivity a = activity;
        try {
            // Resetting here means any promo must be validated again after a courier change, both
            // on screen and in AppState.
            a.TotOrderItemDisc = 0.0d;
            a.promoCodeInput.setText("");
            a.couponMessage.setText("");

            AppState.promoApplied = "N";
            AppState.promoCode = "";

            a.selectedCourierButton = (RadioButton) a.findViewById(checkedId);
            // the tag holds "charge@courierType"
            String[] parts = String.valueOf(a.selectedCourierButton.getTag()).split("@");
            a.courierType = parts[1];
            a.orderOnLineCharges = Double.parseDouble(parts[0]);
            a.codPaymentButton.setChecked(false);
            a.onlinePaymentButton.setChecked(true);
            a.paymentMode = "ONLINE";

            if (a.selectedCourierButton.getText().toString().toLowerCase().contains("standard")) {
                a.deliveryEstimateText.setText("Generally reaches before 7 days");
                // COD stays visible only for a standard courier when cod is not "N" and the order
                // type is not V; an express courier always hides it.
                if (a.cod.equals("N")) {
                    a.codPaymentButton.setVisibility(View.GONE);
                    a.codPaymentButton.setChecked(false);
                } else {
                    if (a.orderType.equalsIgnoreCase("V")) {
                        a.codPaymentButton.setVisibility(View.GONE);
                        a.codPaymentButton.setChecked(false);
                    } else {
                        a.codPaymentButton.setVisibility(View.VISIBLE);
                    }
                }
            } else if (a.selectedCourierButton.getText().toString().toLowerCase().contains("express")) {
                a.deliveryEstimateText.setText("Generally reaches before 4 days");
                a.codPaymentButton.setVisibility(View.GONE);
                a.codPaymentButton.setChecked(false);
            }

            a.updateSummary();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
