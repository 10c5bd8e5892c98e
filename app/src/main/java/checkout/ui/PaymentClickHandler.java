/*
 * Handles a click by running one of four actions chosen by the type given at construction, reading
 * the two untyped objects as whatever that action needs. Type 0 reads target as a UpiSheet and
 * extra as the checkout activity, and it shows or hides the UPI app list. Type 1 reads target as a
 * UpiPaymentFlow and extra as a CFUPIApp. It builds an intent-mode UPI payment from the session
 * held by the dialog and passes it to that session's listener. Type 2 reads a ProductLink and a
 * ProductItem and opens product details, and any other type sends a login request. The casts are
 * unchecked, so pairing a type with the wrong objects throws ClassCastException only when the view
 * is clicked.
 */
package checkout.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.valvaza.activity.LoginViaPassword;
import com.valvaza.activity.shoppingactivitites.ProductDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;

import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;
import app.callback4.MultiCallback;
import app.config.AppConfig;
import app.callback3.DashboardResponseListener;
import dialogs.UpiDialog;
import dialogs.UpiDialogHolder;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import logging.AppLogger;
import app.network.RequestQueueProvider;
import model.ProductItem;
import products.ProductLink;
import session.UpiSession;
import upi.UpiPaymentFlow;

/**
 * Click handler shared by several views.
 *
 * <p>The {@code type} field controls which behaviour is executed:</p>
 * <ul>
 *   <li><b>0</b>: toggles the UPI app section of a {@link UpiSheet}.</li>
 *   <li><b>1</b>: starts an intent-based UPI payment with the tapped UPI app.</li>
 *   <li><b>2</b>: opens the details screen of the tapped product.</li>
 *   <li><b>any other value</b>: validates the entered user ID and sends the login request.</li>
 * </ul>
 */
public final class PaymentClickHandler implements View.OnClickListener {

    /** Selects the action performed on click. */
    public final int type;
    /**
     * The object the action works on; its class depends on type, for example UpiSheet for 0 and
     * LoginViaPassword for the login case.
     */
    public final Object target;
    /**
     * Second input to the action; its class also depends on type, for example a CFUPIApp for 1 or
     * the user-ID field for login.
     */
    public final Object extra;

    /**
     * The arguments come in a different order from the fields: data goes to target and aux goes to
     * extra.
     */
    public PaymentClickHandler(Object data, int type, Object aux) {
        this.type = type;
        this.target = data;
        this.extra = aux;
    }

    @Override
    public void onClick(View view) {
        Object ghost = this.extra;
        Object handler = this.target;

        int code = this.type;
        if (code == 0) {
            UpiSheet uiManager = (UpiSheet) handler;
            // An empty key matches no card tag and is not "vpa", so every card highlight is
            // cleared and the VPA text is erased before the toggle.
            uiManager.resetSelection("");
            // Hidden in both directions, so expandLayout is always gone after this click.
            uiManager.expandLayout.setVisibility(8);

            // toggleUPISection
            if (uiManager.expanded) {
                // Clearing the flag makes the next click take the expand branch; the arrow closes
                // to match.
                uiManager.expanded = false;
                uiManager.appList.setVisibility(8);
                uiManager.sheetArrow.close();
                PaymentMode modeUnselected = PaymentMode.CARD;
                ((CashfreeNativeCheckoutActivity) ghost).m();
            } else {
                // Same steps as UpiSheet.expand, done inline after the reset above.
                uiManager.expanded = true;
                uiManager.appList.setVisibility(0);
                PaymentMode modeSelected = PaymentMode.UPI_INTENT;
                uiManager.checkoutActivity.o(modeSelected);
                uiManager.sheetArrow.startAnimation();
            }
            return;

        }
        int brand;
        if (code == 1) {
            UpiPaymentFlow sessionData = (UpiPaymentFlow) handler;

            CFUPIApp cfupi = (CFUPIApp) ghost;
            String upiPackage = cfupi.getAppId();
            String upiIconBase64 = cfupi.getBase64Icon();
            String upiDisplayName = cfupi.getDisplayName();

            UpiDialogHolder parentCurl = (UpiDialogHolder) sessionData.holder;
            UpiDialog upiDialogCtx = parentCurl.dialog;

            // The app package id is used both as the initiation data's id and, below, as the UPI
            // id of the intent-mode CFUPI.
            PaymentInitiationData paymentData = new PaymentInitiationData(PaymentMode.UPI_INTENT);
            paymentData.setName(upiDisplayName);
            paymentData.setId(upiPackage);
            paymentData.setImageRawData(upiIconBase64);

            UpiSession SDKInstance = upiDialogCtx.controller.session;
            CFPayment cfPayment = SDKInstance.payment;

            // Stored before the builders run, so the initiation data stays recorded even if
            // building fails.
            CFPersistence eventLogger = CFPersistence.getInstance();
            eventLogger.setPaymentInitiationData(paymentData);

            try {

                CFUPI cfUpi = new CFUPI
                        .CFUPIBuilder()
                        .setMode(CFUPI.Mode.INTENT)
                        .setUPIID(paymentData.getId())
                        .build();

                // Reuses the session of the payment already held by the UpiSession instead of
                // creating a new one.
                CFUPIPayment cfPayment1 = new CFUPIPayment
                        .CFUPIPaymentBuilder()
                        .setSession(cfPayment.getCfSession())
                        .setCfUPI(cfUpi)
                        .build();
                // Copies framework and flavour from the existing payment so both payments carry
                // the same values.
                cfPayment1.setCfsdkFramework(cfPayment.getCfsdkFramework());
                cfPayment1.setCfSDKFlavour(cfPayment.getCfSDKFlavour());

                // The payment is only passed to the session's listener here; this class never
                // starts it itself.
                SDKInstance.listener.onPaymentInitiate(cfPayment1);

            } catch (CFInvalidArgumentException invalidArgException) {
                // If building fails, the message is logged and no payment is passed on, but the
                // dialog is still dismissed below.
                AppLogger.instance().log("CFDropSeamlessViewModel", invalidArgException.getMessage());
            }

            // Runs on both the success and the failure path.
            upiDialogCtx.dismiss();
            return;
        }
        // Reached for every type other than 0, 1 and 2.
        if (code != 2) {

            brand = LoginViaPassword.DEFAULT_FLAG;
            LoginViaPassword loginActivity = (LoginViaPassword) handler;
            TextInputEditText et_userName = (TextInputEditText) ghost;
            // The check uses trimmed text, so "   " counts as empty, shows the error and sends no
            // request.
            if (et_userName.getText().toString().trim().isEmpty()) {
                et_userName.setError("Please enter valid User ID");
                et_userName.requestFocus();
            }else {
                // Non-cancelable and kept in the activity's pDialog field, so it stays on screen
                // until code holding that field dismisses it.
                loginActivity.pDialog = new ProgressDialog(loginActivity);
                loginActivity.pDialog.setMessage("Validating Please Wait..");
                loginActivity.pDialog.setCancelable(false);
                loginActivity.pDialog.show();
                String brandUrl = AppConfig.baseUrl;
                String userName = et_userName.getText().toString().trim();
                // Both callbacks use code 24 with the login activity, and the request carries the
                // trimmed user ID.
                Request brandUString = new ApiRequest(new app.callback.MultiCallback(24, loginActivity), new MultiCallback(24, loginActivity), userName);
                RequestQueue brandQ = RequestQueueProvider.getRequestQueue(loginActivity);

                // 60 seconds becomes 60000 ms with zero retries, so a single attempt waits at most
                // 60000 ms.
                brandUString.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                brandQ.add(brandUString);
            }



            return;

        }
        ProductLink productLink = (ProductLink) handler;
        // A non-numeric productId throws NumberFormatException; the value goes back out as text,
        // so "007" is sent as "7".
        int productId = Integer.parseInt(((ProductItem) ghost).productId);
        MultiCallback owner = productLink.owner;
        // The activity that launches the screen is reached through the link's owner callback,
        // whose target must be a DashboardResponseListener.
        DashboardResponseListener dashboard = (DashboardResponseListener) owner.target;
        Intent intent = new Intent(dashboard.activity.getApplicationContext(), ProductDetailsActivity.class);
        intent.putExtra("productId", productId + "");
        intent.addFlags(67108864);
        dashboard.activity.startActivity(intent);
        return;
    }
}
