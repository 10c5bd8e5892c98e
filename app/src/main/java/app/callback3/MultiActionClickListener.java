/*
 * A single click listener whose mode selects one of eight actions, with source and payload cast to
 * whatever that mode needs. Mode 0 opens EditActivity from a profile, mode 1 opens the store
 * listing, and modes 2 and 4 return to the dashboard; these modes also dismiss a dialog where one
 * is passed. Mode 3 toggles the product detail panel, mode 5 adds a product to the cart, mode 6
 * opens tracking, and any other mode starts a prebuilt intent. Passing the wrong object for a mode
 * fails with ClassCastException on click, not at construction.
 */
package app.callback3;

import android.app.Dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;

import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.EditActivity;
import com.valvaza.activity.ProfileActivity;
import com.valvaza.activity.SplashScreen;
import com.valvaza.activity.shoppingactivitites.PaymentActivity;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.valvaza.activity.shoppingactivitites.RePayment;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.WrappedCallback;
import app.payment.RatingSummaryListener;
import model.ProductItem;
import model.TrackingItem;

// Shared click handler; what source and payload hold depends on the mode.
public final class MultiActionClickListener implements View.OnClickListener
{
    public final int mode;
    public final Object source;
    public final Object payload;

    public MultiActionClickListener(final Object source, final int mode, final Object payload) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }

    /**
     * The boolean only selects this overload, whose argument order puts payload first; the boolean
     * is not stored.
     */
    public MultiActionClickListener(final Object payload, final Object source, final int mode, final boolean flag) {
        this.mode = mode;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            default:
                // Default mode: payload is the Context and source is the Intent. An
                // ActivityNotFoundException is logged and the click does nothing else.
                try {
                    ((Context)payload).startActivity((Intent)source);
                }
                catch (final ActivityNotFoundException ex) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", ex);
                }
                break;
            case 0:
                // Mode 0: source is a ResponseDispatcher whose target is the ProfileActivity, and
                // payload is the image string. Each extra copies the current text of one profile
                // view.
                final Intent intent = new Intent((ProfileActivity)((ResponseDispatcher)source).target, (Class)EditActivity.class);
                // Keys are paired with views exactly as listed here, and the started activity must
                // read the same keys. Changing either side changes which value arrives under each
                // key.
                intent.putExtra("code", ((ProfileActivity)((ResponseDispatcher)source).target).nameView.getText());
                intent.putExtra("date", ((ProfileActivity)((ResponseDispatcher)source).target).emailView.getText());
                intent.putExtra("refer", ((ProfileActivity)((ResponseDispatcher)source).target).mobileView.getText());
                intent.putExtra("name", ((ProfileActivity)((ResponseDispatcher)source).target).addressView.getText());
                intent.putExtra("phone", ((ProfileActivity)((ResponseDispatcher)source).target).cityView.getText());
                intent.putExtra("email", ((ProfileActivity)((ResponseDispatcher)source).target).stateView.getText());
                intent.putExtra("address", ((ProfileActivity)((ResponseDispatcher)source).target).countryView.getText());
                intent.putExtra("city", ((ProfileActivity)((ResponseDispatcher)source).target).postalCodeView.getText());
                intent.putExtra("state", ((ProfileActivity)((ResponseDispatcher)source).target).bankNameView.getText());
                intent.putExtra("zip", ((ProfileActivity)((ResponseDispatcher)source).target).accountNumberView.getText());
                intent.putExtra("bank", ((ProfileActivity)((ResponseDispatcher)source).target).accountHolderView.getText());
                intent.putExtra("branch", ((ProfileActivity)((ResponseDispatcher)source).target).referralCountView.getText());
                intent.putExtra("holder", ((ProfileActivity)((ResponseDispatcher)source).target).walletBalanceView.getText());
                intent.putExtra("accno", ((ProfileActivity)((ResponseDispatcher)source).target).ifscView.getText());
                intent.putExtra("ifsc", ((ProfileActivity)((ResponseDispatcher)source).target).joinDateView.getText());
                intent.putExtra("nominee", ((ProfileActivity)((ResponseDispatcher)source).target).statusView.getText());
                intent.putExtra("relation", ((ProfileActivity)((ResponseDispatcher)source).target).rankView.getText());
                intent.putExtra("image", (String)payload);
                intent.addFlags(67108864);
                ((ProfileActivity)((ResponseDispatcher)source).target).startActivity(intent);
                break;
            case 1: {
                ((Dialog)payload).dismiss();
                // Mode 1: payload is a dialog, closed first, and source is the SplashScreen. If no
                // app handles the market URI, the same listing is opened as a web URL.
                final Context applicationContext3 = (SplashScreen)source;
                final Uri data = Uri.parse("market://details?id=" + applicationContext3.getPackageName());
                final Intent intent2 = new Intent("android.intent.action.VIEW", data);
                intent2.addFlags(1208483840);
                try {
                    applicationContext3.startActivity(intent2);
                    break;
                }
                catch (final ActivityNotFoundException ex2) {
                    applicationContext3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + applicationContext3.getPackageName())));
                    break;
                }
            }
            case 2:
                ((Dialog)payload).dismiss();
                // Modes 2 and 4 differ only in the source activity type, PaymentActivity or
                // RePayment. Both close the dialog and start DashboardActivity with the same flag.
                final Context applicationContext4 = (PaymentActivity)source;
                final Intent intent3 = new Intent(applicationContext4, (Class)DashboardActivity.class);
                intent3.addFlags(67108864);
                applicationContext4.startActivity(intent3);
                break;
            case 4:
                ((Dialog)payload).dismiss();
                final Context applicationContext5 = (RePayment)source;
                final Intent intent4 = new Intent(applicationContext5, (Class)DashboardActivity.class);
                intent4.addFlags(67108864);
                applicationContext5.startActivity(intent4);
                break;
            case 3:
                // Mode 3: payload is the product JSON and source is the ProductDetailsActivity.
                // The description text is set again on every click, both when the panel opens and
                // when it closes.
                final JSONObject jsonObject = (JSONObject)payload;
                final ProductDetailsActivity productDetailsActivity = (ProductDetailsActivity)source;
                try {
                    // An empty feature, or the text "null", shows a resource string instead of
                    // HTML.
                    if (jsonObject.getString("feature").equals((Object)null) || jsonObject.getString("feature").equals("null") || jsonObject.getString("feature").equals("")) {
                        productDetailsActivity.descriptionLabel.setText(productDetailsActivity.getResources().getString(2131886439));
                    }
                    else {
                        final String string = jsonObject.getString("feature");
                        // From API 24 the flag-taking fromHtml is used; older versions only have
                        // the single-argument form.
                        if (Build.VERSION.SDK_INT >= 24) {
                            productDetailsActivity.descriptionLabel.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY));
                        }
                        else {
                            productDetailsActivity.descriptionLabel.setText(Html.fromHtml(string));
                        }
                    }
                }
                catch (final JSONException ex3) {
                    ex3.printStackTrace();
                }
                // When visibility is 8 the panel is set to 0 with the first icon; any other value
                // sets it to 8 with the second icon. Each click therefore flips between the two
                // states.
                if (productDetailsActivity.extraLayout.getVisibility() == 8) {
                    // beginDelayedTransition is called before the visibility change so that the
                    // change is animated.
                    TransitionManager.beginDelayedTransition(productDetailsActivity.extraLayout, new AutoTransition());
                    productDetailsActivity.extraLayout.setVisibility(0);
                    productDetailsActivity.wishButton.setImageResource(2131231324);
                    break;
                }
                TransitionManager.beginDelayedTransition(productDetailsActivity.extraLayout, new AutoTransition());
                productDetailsActivity.extraLayout.setVisibility(8);
                productDetailsActivity.wishButton.setImageResource(2131231323);
                break;
            case 5:
                // Mode 5: payload is the RatingSummaryListener, whose activity receives the unit
                // count, and source is the ProductItem. retailPrice is stored statically on
                // ProductDetailsActivity before addToCart runs.
                final RatingSummaryListener ratingSummaryListener = (RatingSummaryListener)payload;
                final ProductItem productItem = (ProductItem)source;
                ProductDetailsActivity.retailPrice = productItem.retailPrice;
                // unitCount must be an integer string; for example, "3" gives 3. Any other text
                // throws NumberFormatException before the cart call.
                final int parseInt = Integer.parseInt(productItem.unitCount);
                final ProductDetailsActivity detailsActivity = ratingSummaryListener.activity;
                detailsActivity.unitCount = parseInt;
                ProductDetailsActivity.addToCart(detailsActivity);
                break;
            // Mode 6: payload is the WrappedCallback, and source is the TrackingItem passed to it.
            case 6:
                ((WrappedCallback)payload).openTracking((TrackingItem)source);
                break;
        }
    }
}
