/*
 * Sends each click on the cart screen to one of five actions, chosen by the int given at
 * construction: clear the stored cart and reload it, go back, validate a promo code with a POST
 * request, open the wishlist, or check out. Each branch reads or writes fields of the CartActivity
 * it was built with. Checkout also writes shared AppState fields before it moves on to the
 * delivery address screen.
 */
package app.payment;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;
import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.ui.ViewUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import com.valvaza.activity.shoppingactivitites.WishlistActivity;

import java.util.concurrent.TimeUnit;

import app.cart.db.CartDbHelper;
import app.util.AppState;

// The action picks which button of the cart screen this listener serves.
public final class CartClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick fixed branches. Every other value, negatives included, falls to the
     * checkout branch.
     */
    public final int action;
    public final CartActivity activity;

    public CartClickListener(CartActivity cartActivity, int i) {
        this.action = i;
        this.activity = cartActivity;
    }

    @Override
    public final void onClick(View v) {
        CartActivity cartActivity = this.activity;
        switch (this.action) {
            case 0:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                // The helper is opened with mode 0, then cleared and closed before the screen
                // reloads its cart.
                final CartDbHelper mHelper = new CartDbHelper(cartActivity, 0);
                mHelper.clearCart();
                mHelper.close();
                Toast.makeText(cartActivity.getApplicationContext(), "All Items Successfully removed", Toast.LENGTH_LONG).show();
                int size = CartActivity.DEFAULT_VALUE;
                cartActivity.loadCart();
                return;
            case 1:
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                cartActivity.onBackPressed();
                return;
            case 2:
                // Only an exactly empty string is rejected. Text made of spaces passes and is sent
                // as the code.
                cartActivity.selectedValue = this.activity.couponEditText.getText().toString();
                if (cartActivity.selectedValue.equals("")) {
                    cartActivity.couponEditText.setError("Please enter promo code");
                    cartActivity.couponEditText.requestFocus();
                } else {
                    // The dialog cannot be cancelled by the user, and this listener never
                    // dismisses it.
                    cartActivity.progressDialog = new ProgressDialog(cartActivity);
                    cartActivity.progressDialog.setMessage("Promo code validating....");
                    cartActivity.progressDialog.setCancelable(false);
                    cartActivity.progressDialog.show();
                    // Mode 1 makes CartUpdateRequest post the token, total, promo code and product
                    // list, all read from this activity.
                    final Request orderRequest = new CartUpdateRequest(cartActivity, "https://shop.example/app/" + AppConfig.promoCodeEndpoint, new CallbackDispatcher(4, cartActivity), new CallbackDispatcher2(9, cartActivity), 1);
                    final RequestQueue orderRequestQueue = RequestQueueProvider.getRequestQueue(cartActivity.getApplicationContext());
                    // A 60 second timeout (60000 ms) and zero retries, so the promo check is sent
                    // once and is not repeated after a slow reply.
                    orderRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    orderRequestQueue.add(orderRequest);
                }
                return;
            case 3:
                v.startAnimation(new AlphaAnimation(1.0f, 0.2f));
                final Intent intent = new Intent(cartActivity, WishlistActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP. A wishlist screen already in the
                // task is brought forward and the screens above it are closed.
                intent.addFlags(67108864);
                cartActivity.startActivity(intent);
                return;
            default:
                ViewUtils.animateClick(v, 1.0f, 0.2f);
                // The second space-separated word of the checkout button and of the header text go
                // into AppState. With a button text such as "Pay 250", vesselNumber becomes "250".
                // Both texts need a space, or indexing word 1 throws.
                String accountSlno = cartActivity.checkoutButton.getText().toString();
                final String[] split = accountSlno.split(" ");
                AppState.vesselName = cartActivity.headerText.getText().toString().split(" ")[1];
                AppState.vesselNumber = split[1];
                final Double totalValue = cartActivity.totalPrice;
                // Checkout goes on only when AppState.allInStock is set. The AppState values above
                // are written in both cases.
                if (AppState.allInStock) {
                    Intent intent1 = new Intent(cartActivity, DeleveryAddressActivity.class);
                    intent1.addFlags(67108864);
                    cartActivity.startActivity(intent1);
                } else {
                    Toast.makeText(cartActivity.getApplicationContext(), "Few item(s) on your vessel is out of stock, Please update your vessel & proceed", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }
}
