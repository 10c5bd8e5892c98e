/*
 * Starts an online payment for the order passed in the "order" extra, using the Cashfree web
 * checkout SDK. onCreate registers this activity as the checkout callback on the shared
 * PaymentTaskHolder, shows a blocking progress dialog and queues a RePaymentRequest whose reply
 * goes to a dispatcher built with this activity. startPayment reads the session and order ids from
 * a reply body, builds a production session with a themed web checkout, and hands it to
 * PaymentTaskHolder. The SDK then calls back onPaymentVerify, which queues a verification request,
 * or onPaymentFailure, which only shows the SDK's message.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.callback3.MultiActionClickListener;
import app.callback3.CallbackDispatcher;
import app.callback3.ResponseDispatcher;
import app.callback3.CallbackDispatcher2;

import app.payment.RePaymentRequest;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutTheme;

import app.config.AppConfig;

import app.callbacks.CityErrorHandler;

import app.network.RequestQueueProvider;
import androidx.appcompat.app.AppCompatActivity;

import app.payment2.PaymentTaskHolder;
import com.cashfree.pg.core.api.exception.CFException;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RePayment  extends AppCompatActivity implements CFCheckoutResponseCallback {

    public ProgressDialog progressDialog=null;

    public final String paymentId="";
    /**
     * Set from the "order" extra in startPayment and used by onPaymentVerify. It stays "" until
     * startPayment runs.
     */
    public String order="";
    /**
     * Filled with the orderId entry in onPaymentVerify before the verify request is built.
     */
    public HashMap hashMap=null;

    public Button okButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492935);
        try {
            // A CFException here is only logged, and the request below is still sent, so checkout
            // results may not reach this activity.
            PaymentTaskHolder.getInstance().setCheckoutCallback(this);
        } catch (CFException e) {
            e.printStackTrace();
        }

        progressDialog=new ProgressDialog(RePayment.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The last constructor argument is 0 here and 1 for verification. Success goes to
        // ResponseDispatcher(8) and failure to CallbackDispatcher(7), both given this activity.
        final Request jsonObjectRequset=new RePaymentRequest(this, "https://harborline.example/app/" + AppConfig.rePaymentPath, new ResponseDispatcher(8,this), new CallbackDispatcher(7,this),0);
        final RequestQueue i=RequestQueueProvider.getRequestQueue(this);
        // 60 seconds becomes 60000 ms with zero retries, so there is a single attempt.
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);


    }

    /**
     * Starts web checkout from a response body. The body must contain
     * response.data.payment_session_id and response.data.cf_order_id. If parsing fails or either
     * key is missing, the catch logs and shows a toast; no checkout opens.
     */
    public static void startPayment(RePayment activity, String body) {

        try
        {
            JSONObject responseObj = new JSONObject(body);
            new HashMap<>();
            // The order is captured before checkout opens so that onPaymentVerify can send it
            // later.
            activity.order = activity.getIntent().getStringExtra("order");
            CFSession session = null;
            // Both ids come from response.data. A missing key throws, and the catch below handles
            // it. The PRODUCTION environment targets the live gateway.
            session = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.PRODUCTION)
                    .setPaymentSessionID(responseObj.getJSONObject("response").getJSONObject ("data").getString("payment_session_id"))
                    .setOrderId(responseObj.getJSONObject("response").getJSONObject ("data").getString ("cf_order_id"))
                    .build();

            CFWebCheckoutTheme cfWebCheckoutTheme = new CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
                    .setNavigationBarBackgroundColor("#e62925")
                    .setNavigationBarTextColor("#ffffff")
                    .build();

            CFWebCheckoutPayment cfWebCheckoutPayment = new CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                    .setSession(session)
                    .setCFWebCheckoutUITheme(cfWebCheckoutTheme)
                    .build();

            // The checkout is launched from this activity, and its result comes back to the
            // callback registered in onCreate.
            PaymentTaskHolder.getInstance().doPayment(activity, cfWebCheckoutPayment);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(activity, "Payment error please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showOrderDialog(String orderNo, String orderStatus, String total) {
        View view = LayoutInflater.from(this).inflate(2131493129, null);
        okButton = (Button) view.findViewById(2131296577);
        ((TextView) view.findViewById(2131296605))
                .setText("Thanks for shopping with Harborline. Please confirm your order via WhatsApp 5550100123. As COD order will be ship only after confirmation on WhatsApp.\n\nYour order no : "
                + orderNo + "\norder mode : Paid online\norder total : \u20b9" + total
                + "\n\nPlease goto order history to review your order.");
        // The dialog cannot be cancelled, so it stays until the OK button's listener, which
        // receives the dialog, acts on it.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setCancelable(false);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.show();
        okButton.setOnClickListener(new MultiActionClickListener(this, 4, dialog));
    }

    /**
     * The order dialog, under the name the verify callback calls.
     */
    public final void showThankYouDialog(String orderNo, String orderStatus, String total) {
        showOrderDialog(orderNo, orderStatus, total);
    }

    @Override
    public void onPaymentVerify(String orderId) {
        progressDialog=new ProgressDialog(RePayment.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
       // The SDK's orderId argument is not used here. The map holds the order field captured in
       // startPayment, which is "" if startPayment never ran.
       hashMap = new HashMap<>();
        hashMap.put("orderId",order);
        // The verify request uses mode 1. Success goes to CallbackDispatcher2(12), with a single
        // 60000 ms attempt.
        Request jsonObjectRequset = new RePaymentRequest(this, "https://harborline.example/app/" + AppConfig.verifyPaymentPath, new CallbackDispatcher2(12, this), new CityErrorHandler(26), 1);
        RequestQueue i = RequestQueueProvider.getRequestQueue(this);
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);

    }

    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderId){
        // Only shows the SDK's message for Toast.LENGTH_LONG. The activity stays open and no
        // request is sent.
        Toast.makeText(this, cfErrorResponse.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
       finish();
    }

}
