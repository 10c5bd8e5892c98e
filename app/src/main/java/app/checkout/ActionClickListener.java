/*
 * Turns one view click into one of thirteen actions, chosen by the integer type fixed at
 * construction, and casts the stored target to the class that action expects. The checkout
 * branches build a PaymentInitiationData from the tapped view's tag, hand it on, and then dismiss
 * their sheet. Other branches cancel an order over the network, check an entered OTP, open a deal
 * screen, or act on text field helper objects. Type and target are paired by whoever creates the
 * listener, so a target of the wrong class only fails, with a ClassCastException, when the click
 * arrives.
 */
package app.checkout;

import app.callback3.DashboardCallback;
import app.callback3.WelcomePageCallback;
import app.callback3.OrderCancelResponseHandler;
import app.callback3.OrderRequest;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.valvaza.DealDay_TopSell_View;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.MyOrderHistoryDetailsActivity;
import com.valvaza.activity.OtpVerifyActivity;
import com.valvaza.activity.WelcomePage;
import com.google.firebase.auth.FirebaseAuth;

import app.config.AppConfig;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.network.RequestQueueProvider;
import app.callback2.PhoneCredential;
import app.util.AppUtils;
import app.callback4.MultiCallback;
import app.dialog.DialogHolder;
import app.deals.DealTag;
import app.events.ResultCallback;
import app.handlers.DealClickHandler;
import checkout.ui.EmiHolder;
import checkout.ui.PaymentOptionTag;
import checkout.ui.QrTag;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Click listener shared by several screens; {@code type} selects the action
 * and {@code target} is the object it acts on. Covers, among others:
 * <ul>
 *   <li>Net banking option selection from {@link CheckoutBottomSheet} &rarr;
 *       forwards a {@link PaymentInitiationData} to the checkout activity.</li>
 *   <li>UPI app selection &rarr; forwards a {@link PaymentInitiationData}
 *       for a UPI intent payment.</li>
 *   <li>EMI info tap &rarr; opens the EMI info bottom sheet.</li>
 *   <li>Order cancelling, OTP checks and deal navigation in the app screens.</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 11 each have a case, and any other value,
     * negatives included, falls to the password visibility toggle in default.
     */
    public final int type;
    /**
     * Held only as Object, and each branch casts it to its own class, so it must match what the
     * branch for this type expects.
     */
    public final Object target;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CheckoutBottomSheet sheetBuilder = (CheckoutBottomSheet) target;
                // The tapped row must carry a PaymentOptionTag as its view tag; its name, code and
                // image URL fill the net banking payment data.
                PaymentOptionTag tag = (PaymentOptionTag) view.getTag();
                PaymentInitiationData data = new PaymentInitiationData(PaymentMode.NET_BANKING);
                data.setName(tag.name);
                data.setCode(tag.code);
                data.setImageURL(tag.imageUrl);
                // The sheet's listener is cast to the checkout activity, so this branch works only
                // when that activity owns the sheet; the data goes to p on its member d before the
                // sheet closes.
                CashfreeNativeCheckoutActivity activity = (CashfreeNativeCheckoutActivity) sheetBuilder.listener;
                activity.d.p(data);
                sheetBuilder.dismiss();
                return;
            case 1:
                PaymentDialog dlg = (PaymentDialog) target;
                // The callback is told about the cancel before the dialog is dismissed.
                dlg.callback.onPVCancelled();
                dlg.dismiss();
                return;
            case 2:
                OrderSummaryDialog summary = (OrderSummaryDialog) target;
                // The tag supplies the app's name, id and raw image bytes for a UPI intent
                // payment, and the data is passed through the callback's nested targets to r.
                QrTag tv = (QrTag) view.getTag();
                PaymentInitiationData dataV = new PaymentInitiationData(PaymentMode.UPI_INTENT);
                dataV.setName(tv.name);
                dataV.setId(tv.id);
                dataV.setImageRawData(tv.imageRawData);
                summary.callback.target.target.r(dataV);
                summary.dismiss();
                return;
            case 3: {
                EmiHolder emiHolder = (EmiHolder) target;
                CashfreeNativeCheckoutActivity checkoutActivity = emiHolder.activity;
                // k runs on the activity before the EMI sheet is built, and the new sheet is kept
                // in the activity's field r.
                checkoutActivity.k();
                CFTheme theme = checkoutActivity.o;
                List emiOptions = emiHolder.emiOptions;
                OrderDetails orderDetails = emiHolder.orderDetails;
                checkoutActivity.r = new EmiOptionsSheet(emiOptions, orderDetails, theme, checkoutActivity);
                // The sheet is shown only while the activity is neither finishing nor destroyed,
                // because committing a fragment transaction on a dead activity would throw.
                if (!checkoutActivity.isFinishing() && !checkoutActivity.isDestroyed()) {
                    checkoutActivity.r.show(checkoutActivity.getSupportFragmentManager(), "EmiInfoBottomSheetDialog");
                }
                return;
            }
            case 4: {
                // Reports a positive result to the holder's callback; this branch dismisses
                // nothing.
                Boolean value = Boolean.TRUE;
                ((ResultCallback) ((DialogHolder) target).resultCallback).onResult(value);
                return;
            }
            case 5: {
                /* Open the deal list screen for the tapped deal. */
                DealTag dealTag = (DealTag) target;
                // The deal id must parse as an int, otherwise NumberFormatException is thrown. The
                // parsed value is turned back into text for the header extra, so an id of "007" is
                // sent as "7".
                int headerId = Integer.parseInt(dealTag.id);
                DealClickHandler clickHandler = dealTag.clickHandler;
                // The handler's listener must be the dashboard callback, whose activity both
                // builds and starts the intent.
                DashboardCallback dashboardCallback = (DashboardCallback) clickHandler.listener;
                DashboardActivity dashboard = dashboardCallback.activity;
                Intent intent = new Intent(dashboard, DealDay_TopSell_View.class);
                intent.addFlags(67108864);
                intent.putExtra("header", "" + headerId);
                dashboardCallback.activity.startActivity(intent);
                return;
            }
            case 6: {
                /* Send the order cancel request with a 60 second timeout. */
                MyOrderHistoryDetailsActivity orderActivity = (MyOrderHistoryDetailsActivity) target;
                // With no network, only a toast appears, and no dialog or request is created.
                if (AppUtils.isNetworkAvailable(orderActivity)) {
                    (orderActivity.progressDialog = new ProgressDialog(orderActivity)).setMessage("Order Cancelling, Please Wait...");
                    orderActivity.progressDialog.setCancelable(false);
                    orderActivity.progressDialog.show();
                    String url = "https://store.example/app/" + AppConfig.cancelOrderPath;
                    OrderCancelResponseHandler responseHandler = new OrderCancelResponseHandler(orderActivity);
                    MultiCallback errorListener = new MultiCallback(16);
                    Request request = new OrderRequest(orderActivity, url, responseHandler, errorListener, 0);
                    RequestQueue queue = RequestQueueProvider.getRequestQueue(orderActivity);
                    // 60 seconds becomes 60000 ms. With zero retries, Volley tries the request
                    // once and reports an error once that timeout passes.
                    int timeoutMs = (int) TimeUnit.SECONDS.toMillis(60L);
                    request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    queue.add(request);
                } else {
                    Toast.makeText(orderActivity, "No Network!", 1).show();
                }
                return;
            }
            case 7: {
                OtpVerifyActivity otpActivity = (OtpVerifyActivity) target;
                // Input is trimmed before both checks, so spaces alone count as empty; an empty
                // code and a wrong code show the same toast.
                if (otpActivity.otpInput.getText().toString().trim().length() == 0) {
                    Toast.makeText(otpActivity, "The verification code you have been entered incorrect !", 0).show();
                } else if (otpActivity.otpInput.getText().toString().trim().equals(otpActivity.otpCode.trim())) {
                    otpActivity.phoneNumber.replaceAll(Pattern.quote("+"), "");
                    "Name".replaceAll("[^A-Za-z0-9]", "");
                } else {
                    Toast.makeText(otpActivity, "The verification code you have been entered incorrect !", 0).show();
                }
                return;
            }
            case 8: {
                /* Check the OTP locally for the stored number, otherwise sign in through Firebase. */
                WelcomePage welcomePage = (WelcomePage) target;
                (welcomePage.loadingDialog = new ProgressDialog(welcomePage)).setMessage("Validating Please Wait..");
                // The loading dialog is shown before either path. On the local path it is
                // dismissed here only on a mismatch.
                welcomePage.loadingDialog.setCancelable(false);
                welcomePage.loadingDialog.show();
                // When the trimmed mobile text equals countryCode, the OTP text is compared with
                // mobileNumber locally, and Firebase is not used.
                if (welcomePage.countryCode.equals(welcomePage.mobileInput.getText().toString().trim())) {
                    if (welcomePage.otpInput.getText().toString().trim().equals(welcomePage.mobileNumber)) {
                        welcomePage.onNumberVerified(welcomePage.mobileInput.getText().toString().trim());
                    } else {
                        welcomePage.loadingDialog.dismiss();
                        Toast.makeText(welcomePage, "OTP mismatch", 1).show();
                    }
                } else {
                    String verificationId = welcomePage.sessionToken;
                    String smsCode = welcomePage.otpInput.getText().toString().trim();
                    // Otherwise sessionToken and the trimmed code build a PhoneCredential that is
                    // passed to a on the FirebaseAuth instance, and WelcomePageCallback receives
                    // the completion.
                    PhoneCredential credential = new PhoneCredential(verificationId, smsCode, false, null, true, null);
                    FirebaseAuth.getInstance().a(credential).addOnCompleteListener(new WelcomePageCallback(welcomePage));
                }
                return;
            }
            case 9:
                ((com.google.android.material.datepicker.k_2) target).b0();
                throw null;
            case 10:
                com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) target;
                // When the edit text i is null, nothing is cleared and q is not called.
                EditText editText2 = clearDelegate.i;
                if (editText2 != null) {
                    Editable text = editText2.getText();
                    // A null Editable is skipped, but q still runs.
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.q();
                    return;
                }
                return;
            case 11:
                ((com.google.android.material.textfield.i_2) target).u();
                return;
            default:
                /* Toggle password visibility and keep the cursor position. */
                com.google.android.material.textfield.v_2 viewVar = (com.google.android.material.textfield.v_2) target;
                // Nothing happens when the text view f is null.
                TextView textView = viewVar.f;
                if (textView != null) {
                    // The cursor end is read before the transformation method is swapped, since
                    // the swap can move the cursor. It is restored only when non-negative, because
                    // getSelectionEnd returns -1 when there is no selection.
                    int start = textView.getSelectionEnd();
                    // An unmasked field gets password masking and a masked one loses it, so each
                    // tap flips the state.
                    if (viewVar.f == null || !(viewVar.f.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        viewVar.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        viewVar.f.setTransformationMethod(null);
                    }
                    if (start >= 0) {
                        viewVar.f.setSelection(start);
                    }
                    viewVar.q();
                    return;
                }
                return;
        }
    }
}
