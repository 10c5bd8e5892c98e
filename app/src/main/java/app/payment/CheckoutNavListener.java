/*
 * Routes a click on the address screen either forward to the payment screen or back to a cart
 * screen, chosen by the action code fixed at construction. Going forward requires both the billing
 * and shipping JSON to differ from the text "null", then forwards them with the cart JSON as
 * extras. The redeem flag decides both the "reedem" extra and which cart screen the back action
 * opens.
 */
package app.payment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.CoupounCartActivity;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;
import com.valvaza.activity.shoppingactivitites.PlaceOrderActivity;

/**
 * Click listener for the "Continue to Payment" and "Back" buttons.
 * Variants:
 *   0 = continue to payment
 *   any other value = back to the cart
 */
public final class CheckoutNavListener implements View.OnClickListener {
    public final int action;
    public final PlaceOrderActivity activity;
    public final String redeemFlag;

    public CheckoutNavListener(PlaceOrderActivity activity, String redeemFlag, int action) {
        this.action = action;
        this.activity = activity;
        this.redeemFlag = redeemFlag;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                PlaceOrderActivity a = activity;
                // The shipping JSON is reset to the text "null" when the same-as-billing box is
                // cleared, so this compares strings rather than testing for a null reference. If
                // either address is still unset, the toast shows instead of navigating.
                if (!a.billingJson.equals("null") && !a.shippingJson.equals("null")) {
                    Intent intent = new Intent(a, PaymentActivity.class);
                    intent.putExtra("BILLINGRESPONSE", a.billingJson);
                    intent.putExtra("SHIPPINGRESPONSE", a.shippingJson);
                    intent.putExtra("CARTRESPONSE", a.cartItemsJson);
                    // "Y" as the address path starts it; the payment screen then offers cash on
                    // delivery only when every cart row allows it.
                    intent.putExtra("cod", "Y");
                    // Only a flag of exactly "2" sends "true"; anything else, including "1" or an
                    // empty string, sends "false".
                    if (redeemFlag.equals("2")) {
                        intent.putExtra("reedem", "true");
                    } else {
                        intent.putExtra("reedem", "false");
                    }
                    // CLEAR_TOP reuses an existing PaymentActivity in the task and drops the
                    // activities above it, rather than stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    a.startActivity(intent);
                } else {
                    Toast.makeText(a, "Enter billing and shipping address", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                Context context = activity;
                // The same "2" test picks the coupon cart over the regular cart, so the back
                // target matches the redeem mode used going forward.
                if (redeemFlag.equals("2")) {
                    Intent coupIntent = new Intent(context, CoupounCartActivity.class);
                    coupIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(coupIntent);
                } else {
                    Intent intent2 = new Intent(context, CartActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent2);
                }
                break;
            }
        }
    }
}
