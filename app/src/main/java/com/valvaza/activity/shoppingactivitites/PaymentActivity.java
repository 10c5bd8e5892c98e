/*
 * Runs the checkout payment screen: it takes the billing, shipping and cart JSON passed in the
 * intent, works out savings and whether the order is "P" or "V", loads payment modes for "P"
 * orders, and routes clicks to PaymentClickListener with one action number per view. Order
 * placement and the server calls go through static helpers and instance methods. Each of them
 * queues a Volley request with a 60 second timeout and no retries, and passes this activity to its
 * response handlers. Those handlers and the listeners share state through the public fields, and
 * updateSummary turns that state into the shown totals. Razorpay results return through
 * PaymentResultListener and Cashfree web checkout results through CFCheckoutResponseCallback.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.callback3.MultiActionClickListener;
import app.callback3.ApiRequest;

import app.payment.PaymentRequest;
import app.payment.PaymentResponseHandler;
import app.payment.OrderResponseHandler;
import app.payment.OrderPlacedHandler;
import app.payment.OrderSubmitRequest;
import app.payment.PaymentModeListener;
import app.payment.ShippingResponseHandler;
import app.payment.PaymentSuccessHandler;
import app.payment.PaymentClickListener;

import app.cart.db.CartDbHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment;
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutTheme;
import com.valvaza.activity.DeleveryAddressActivity;
import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import app.payment2.PaymentTaskHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;
import app.util.AppState;

import app.config.AppConfig;
import app.network.RequestQueueProvider;
import app.callbacks.CityErrorHandler;

import org.json.JSONObject;

/**
 * Implements both gateways' result callbacks, so either payment path ends back in this activity.
 */
public class PaymentActivity extends AppCompatActivity implements PaymentResultListener, CFCheckoutResponseCallback {

    /**
     * These views are public so the static helpers, which get the activity as an argument, can
     * reach them. The listener classes are also given the activity.
     */
    public TextView txnamount, codchargesTV, paychargesTV, amount, orderiteamdisc, couponDiscountLabel, redeemTV, verifyTV, couponMessage, tvshiptyp, savingsTV;
    /** Shows how long the chosen courier usually takes; PaymentModeListener writes it. */
    public TextView deliveryEstimateText;
    public String devcharges = "0";
    /**
     * Extra charges added by updateSummary; zero means no charge for that mode. When both are
     * above zero, paymentMode decides which one applies.
     */
    public Double orderOnLineCharges = 0.00, orderTakenCharges = 0.00;
    public final Double defaultAmount = 0.00;
    /**
     * exclusiveDiscAmt is the sum of (sp2 - sp1) × qty over the cart items, built in onCreate and
     * shown by showSavings. TotOrderItemDisc is subtracted from the payable total in
     * updateSummary.
     */
    public Double TotOrderItemDisc = defaultAmount, exclusiveDiscAmt = defaultAmount, exclusiveDisc = defaultAmount;
    public TextInputEditText edtppc;
    public String promoCode;
    public EditText promoCodeInput;
    public Button btncCancel;
    public Button placeOrderButton;
    public RadioButton onlinePaymentButton, codPaymentButton, radioButtonExc;
    public ImageView paymentModeImageView;
    public LinearLayout linearcash, couponLayout, toggleLayout, savingsLayout;
    public String jsondeliveryjsonobject;
    public String address = "";
    public String SHIPPINGRESPONSE;
    public String cartResponse;
    public String isCouponCart;
    public String cod = "";
    public String paymentMode;
    /** Type of the chosen courier ("STANDARD" or "EXPRESS"); empty until one is chosen. */
    public String courierType = "";
    /**
     * totalamount is copied from AppState in onCreate and parsed as a double by updateSummary, so
     * it must hold a numeric string.
     */
    public String orderType = "P", totalamount = "", totalAmount = "";
    public ProgressDialog progressDialog;
    public CartDbHelper cart;
    public CartDbHelper couponCart;
    public RadioButton selectedCourierButton;
    public RadioButton[] courierButtons = null;
    /**
     * Built in code in onCreate rather than taken from the layout. Its check changes go to
     * PaymentModeListener.
     */
    public RadioGroup courierGroup = null;
    private List<Double> orderAmtlist = new ArrayList<>();
    /**
     * Set from response.data.order_id in startWebCheckout and sent back to the server in
     * onPaymentVerify.
     */
    public String orderId = "";
    /**
     * Rebuilt on every onPaymentVerify call, and holds only the orderId entry.
     */
    public HashMap successParams = null;

    /**
     * Shows a blocking, non-cancelable dialog and submits the order only when the network is up.
     * This method never dismisses that dialog on the network path. Offline, it closes any earlier
     * dialog and shows a toast.
     */
    public static void placeOrder(PaymentActivity activity) {
        if (AppUtils.isNetworkAvailable(activity)) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setMessage("Placing order...");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();

            String token = AppConfig.token;

            // Passes the three JSON strings that onCreate took from the intent extras, unchanged.
            activity.orderSubmit(activity.jsondeliveryjsonobject, activity.SHIPPINGRESPONSE, activity.cartResponse);
            return;
        }
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "No Network!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike the other PaymentRequest calls here, this one gets no URL and no trailing number,
     * only the activity and its two handlers.
     */
    public static void requestShippingDetails(PaymentActivity activity) {
        PaymentRequest sR = new PaymentRequest(activity, new ShippingResponseHandler(activity, 2), new PaymentResponseHandler(activity, 0));

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
        // 60 seconds is 60000 ms, which fits in an int. A retry count of 0 means a timed-out
        // request is sent only once.
        sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(sR);
    }

    /**
     * The URL is the app base plus AppConfig.paymentOrderRoute. OrderPlacedHandler is used here
     * and in orderSubmit.
     */
    public static void startOnlinePayment(PaymentActivity activity) {
        PaymentRequest sR = new PaymentRequest(activity, "https://shop.example/app/" + AppConfig.paymentOrderRoute, new ShippingResponseHandler(activity, 1), new OrderPlacedHandler(activity), 4);

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
        sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(sR);
    }

    /**
     * Expects a server reply of the form {"response":{"data":{...}}} with order_id,
     * payment_session_id and cf_order_id. order_id is stored before the session is built, so if a
     * later key is missing, orderId is already updated. Any parse error ends in a toast instead of
     * a checkout.
     */
    public static void startWebCheckout(PaymentActivity activity, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            new HashMap<>();
            activity.txnamount.getText().toString();
            activity.orderId = jsonObject.getJSONObject("response").getJSONObject("data").getString("order_id");

            // The session always targets the production environment. Its order id is cf_order_id,
            // not the order_id stored above.
            CFSession session = new CFSession.CFSessionBuilder()
                    .setEnvironment(CFSession.Environment.PRODUCTION)
                    .setPaymentSessionID(jsonObject.getJSONObject("response").getJSONObject("data").getString("payment_session_id"))
                    .setOrderId(jsonObject.getJSONObject("response").getJSONObject("data").getString("cf_order_id"))
                    .build();
            CFWebCheckoutTheme theme = new CFWebCheckoutTheme.CFWebCheckoutThemeBuilder()
                    .setNavigationBarBackgroundColor("#e62925")
                    .setNavigationBarTextColor("#ffffff")
                    .build();
            CFWebCheckoutPayment payment = new CFWebCheckoutPayment.CFWebCheckoutPaymentBuilder()
                    .setSession(session)
                    .setCFWebCheckoutUITheme(theme)
                    .build();
            // PaymentTaskHolder received this activity as its checkout callback in onCreate. That
            // is how onPaymentVerify or onPaymentFailure is reached afterwards.
            PaymentTaskHolder.getInstance().doPayment(activity, payment);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Payment error please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492928);


        try {
            totalamount = AppState.totalAmount;

            // Registered before any web checkout can start, so the gateway result has a receiver.
            PaymentTaskHolder.getInstance().setCheckoutCallback(this);

            jsondeliveryjsonobject = getIntent().getExtras().getString("BILLINGRESPONSE");
            SHIPPINGRESPONSE = getIntent().getExtras().getString("SHIPPINGRESPONSE");
            cartResponse = getIntent().getExtras().getString("CARTRESPONSE");
            isCouponCart = getIntent().getExtras().getString("reedem");
            cod = getIntent().getExtras().getString("cod");

            // The mobile and email reads are discarded, but they still throw if billaddress lacks
            // those keys, which aborts setup. Only the shipping pincode is kept, in address.
            JSONObject jsonObject = new JSONObject(jsondeliveryjsonobject);
            jsonObject.getJSONObject("billaddress").getString("mobile");
            jsonObject.getJSONObject("billaddress").getString("email");
            JSONObject jsonObject2 = new JSONObject(SHIPPINGRESPONSE);
            address= jsonObject2.getJSONObject("shipaddress").getString("pincode");


            JSONObject jo = new JSONObject(cartResponse);

            exclusiveDiscAmt = 0.00;

            // The loop stops at the first "V" item, so items after it add nothing to the savings.
            // Example: sp1 100, sp2 120, qty 3 gives 360 - 300 = 60 added to exclusiveDiscAmt.
            for (int i = 0; i < jo.getJSONArray("cartitems").length(); i++) {
                Double sp1 = Double.parseDouble((jo.getJSONArray("cartitems").getJSONObject(i).getString("sp1")));
                Double sp2 = Double.parseDouble((jo.getJSONArray("cartitems").getJSONObject(i).getString("sp2")));
                int iQty = Integer.parseInt(jo.getJSONArray("cartitems").getJSONObject(i).getString("qty"));

                Double SSd = (sp2 * iQty) - (sp1 * iQty);
                exclusiveDiscAmt = SSd + exclusiveDiscAmt;
                exclusiveDisc = exclusiveDiscAmt;

                if ((jo.getJSONArray("cartitems").getJSONObject(i).getString("product_type").equalsIgnoreCase("V"))) {
                    // orderType keeps its default "P" unless a "V" item is found. This choice
                    // decides between loading payment modes from the server and forcing online
                    // payment.
                    orderType = jo.getJSONArray("cartitems").getJSONObject(i).getString("product_type");
                    break;
                }

            }

            courierGroup= new RadioGroup(this);
            linearcash = findViewById(2131296694);
            couponDiscountLabel = findViewById(2131296669);
            couponMessage = findViewById(2131296433);
            orderiteamdisc = findViewById(2131296670);
            edtppc=findViewById(2131296600);
            codchargesTV=findViewById(2131296581);
            paychargesTV=findViewById(2131296650);
            TextView gstTV=findViewById(2131296649);
            amount=findViewById(2131297163);
            TextView couponLabel=findViewById(2131296579);
            promoCodeInput=findViewById(2131297220);
            txnamount =findViewById(2131297381);
            placeOrderButton=findViewById(2131296477);
            onlinePaymentButton=findViewById(2131297235);
            codPaymentButton=findViewById(2131297229);
            radioButtonExc=findViewById(2131297238);
            paymentModeImageView = findViewById(2131296842);
            redeemTV=findViewById(2131296614);
            verifyTV=findViewById(2131296615);
            couponLayout=findViewById(2131296574);
            tvshiptyp = findViewById(2131297703);
            deliveryEstimateText = findViewById(R.id.delivery_estimate_text);
            toggleLayout = findViewById(2131296920);
            savingsTV = findViewById(2131297331);
            savingsLayout = findViewById(2131297332);

            // "0" means no mode is chosen yet. The "V" branch below replaces it with "ONLINE".
            paymentMode = "0";

            cart = new CartDbHelper(this, 0);
            couponCart = new CartDbHelper(this, 2);

            // Called after the loop, so it sees the final exclusiveDiscAmt.
            showSavings();

            // Any layoutFlag other than "1" or "0" leaves the toggle's layout visibility as it is.
            if (AppUtils.layoutFlag.equals("1")) {
                toggleLayout.setVisibility(View.GONE);
            } else if (AppUtils.layoutFlag.equals("0")) {
                toggleLayout.setVisibility(View.VISIBLE);
            }

            // The number passed to each PaymentClickListener picks its action: 0 coupon area, 1
            // shipping type, 2 mode image, 3 place order, 4 online, 5 COD, 6 the third radio
            // button.
            couponLayout.setOnClickListener(new PaymentClickListener(this,0));

            tvshiptyp.setOnClickListener(new PaymentClickListener(this,1));

            // For "P" orders, payment modes come from the server. The dialog stays up here and is
            // only dismissed in this method when offline.
            if (orderType.equalsIgnoreCase("P")) {

                progressDialog = new ProgressDialog(PaymentActivity.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();

                if (AppUtils.isNetworkAvailable(PaymentActivity.this)) {

                    String token = AppConfig.token;

                    String codUrl = "https://shop.example/app/" + AppConfig.modeRoute;

                    PaymentRequest sR = new PaymentRequest(this, codUrl, new ShippingResponseHandler(this, 0), new CityErrorHandler(23), 2);

                    RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
                    sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                    requestQueue.add(sR);

                } else {
                    progressDialog.dismiss();
                    Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
                }
            } else if (orderType.equalsIgnoreCase("V")) {
                linearcash.setVisibility(View.GONE);
                redeemTV.setVisibility(View.GONE);
                verifyTV.setVisibility(View.GONE);
                codPaymentButton.setVisibility(View.GONE);
                onlinePaymentButton.setChecked(true);
                paymentMode = "ONLINE";

            }
            // cod must be present in the extras. If it is null, equals throws and the rest of
            // setup is skipped.
            if (cod.equals("N")) {
                codPaymentButton.setVisibility(View.GONE);
            } else if (orderType.equalsIgnoreCase("V")) {
                codPaymentButton.setVisibility(View.GONE);
            } else {
                codPaymentButton.setVisibility(View.VISIBLE);
            }

            courierGroup.setOnCheckedChangeListener(new PaymentModeListener(this));

            // AppState.totalAmount must parse as a double here, or setup stops at this line.
            txnamount.setText(" "+ AppUtils.formatAmount(Double.parseDouble(AppState.totalAmount)));
            amount.setText("\u20B9 " + AppState.subTotal);
            orderiteamdisc.setText("- \u20B9 "+AppState.discountAmount);

            // Cash on delivery is offered only if every cart item allows it
            {
                CartDbHelper dbHelper = new CartDbHelper(this,0);
                int count1;
                try {
                    dbHelper.database=dbHelper.getReadableDatabase();
                    Cursor cursor = dbHelper.database.rawQuery("Select *  from cart", null);
                    // On an empty cart the loop body never runs, count1 stays 1, and COD is
                    // allowed.
                    cursor.moveToFirst();

                    count1=1;
                    for (int i=0;i<cursor.getCount();i++) {
                        // A row with a cod value other than "Y" turns COD off. If the column is
                        // missing or null, the exception path below sets count1 to 1.
                        if (!cursor.getString(cursor.getColumnIndex("cod")).equals("Y")){
                            count1=0;
                            break;
                        }

                        cursor.moveToNext();
                    }

                    try {
                         cursor.close();
                    }catch (Exception ignored){}

                } catch (Exception ignored) {
                    // A failed database read counts as COD allowed.
                    count1=1;
                }

                // This block runs after the intent-based check above, and its result replaces that
                // one. The final COD visibility depends only on the cart rows and on orderType being
                // "P".
                if (count1 != 0 && orderType.equalsIgnoreCase("P")) {
                    codPaymentButton.setVisibility(View.VISIBLE);

                } else {
                    codPaymentButton.setVisibility(View.GONE);
                }
            }

            AppState.minAmountFlag.equals("Y");

            paymentModeImageView.setOnClickListener(new PaymentClickListener(this,2));

            placeOrderButton.setOnClickListener(new PaymentClickListener(this,3));

            //Mode of Payment

            onlinePaymentButton.setOnClickListener(new PaymentClickListener(this,4));
            codPaymentButton.setOnClickListener(new PaymentClickListener(this,5));
            radioButtonExc.setOnClickListener(new PaymentClickListener(this,6));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001 && data != null) {
            promoCodeInput.setText(data.getStringExtra("coupon"));
            promoCode = promoCodeInput.getText().toString().trim();
            progressDialog = new ProgressDialog(PaymentActivity.this);
            progressDialog.setMessage("Promo code validating....");
            progressDialog.setCancelable(false);
            progressDialog.show();
            promoCodeValidate();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PaymentActivity.this, DeleveryAddressActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        AppUtils.preferences = getSharedPreferences("eMariners", 0);
        double cc = Double.parseDouble(AppState.totalAmount) - Double.parseDouble(AppUtils.preferences.getString("devCharge", ""));
        AppState.totalAmount = String.valueOf(cc);

    }

    @Override
    public void onPaymentSuccess(String s) {

        progressDialog = new ProgressDialog(PaymentActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        if (AppUtils.isNetworkAvailable(PaymentActivity.this)) {

            String token = AppConfig.token;

            ApiRequest sR = new ApiRequest(this, new OrderResponseHandler(this, 1), new CityErrorHandler(23), s);

            RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);

            sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            requestQueue.add(sR);

        } else {
            progressDialog.dismiss();
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {

            Toast.makeText(this, "Payment error please try again", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
        }
    }

    @Override
    public void onPaymentVerify(String s) {


        progressDialog = new ProgressDialog(PaymentActivity.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        successParams =new HashMap<>();
        successParams.put("orderId",orderId);

        String codUrl = "https://shop.example/app/" +AppConfig.verifyRoute;
        PaymentRequest sR = new PaymentRequest(this, codUrl, new PaymentSuccessHandler(this), new CityErrorHandler(24), 5);

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue.add(sR);
    }

    /**
     * Callers set promoCode and show the progress dialog before calling this. The queue comes from
     * the application context, not the activity.
     */
    public final void promoCodeValidate () {

        String promoUrl = "https://shop.example/app/" + AppConfig.promoRoute;

        PaymentRequest stringRequest = new PaymentRequest(this, promoUrl, new PaymentResponseHandler(this, 2), new OrderResponseHandler(this, 2), 6);

        //Creating a Request Queue
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(getApplicationContext());

        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Adding request to the queue
        requestQueue.add(stringRequest);
    }

    /**
     * The amount shown is the current text of txnamount, so it matches whatever updateSummary last
     * wrote. paybyname is inserted as given.
     */
    public final void showOrderResult(String fartorderid, String paybyname, String paridfart) {

        String amt = txnamount.getText().toString().trim();

        View viewInflated = LayoutInflater.from(this).inflate(2131493129, null);
        btncCancel = (Button) viewInflated.findViewById(2131296577);

        TextView orderConfirm = (TextView) viewInflated.findViewById(2131296605);
        orderConfirm.setText("Thanks for shopping with ShopApp. Please confirm your order via WhatsApp 5550100000. As COD order will be ship only after confirmation on WhatsApp.\n\nYour order no : " + fartorderid + "\norder mode : " + paybyname + "\norder total : \u20B9" + amt + "\n\nPlease goto order history to review your order." );

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this);
        // Not cancelable, so the dialog closes only through btncCancel's listener, which is given
        // the dialog.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setView(viewInflated);

        Dialog alertDialog =dialogBuilder.create();
        alertDialog.show();
        btncCancel.setOnClickListener(new MultiActionClickListener(this,2,alertDialog));

    }

    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String s) {

        Toast.makeText(PaymentActivity.this, cfErrorResponse.getMessage(), Toast.LENGTH_LONG).show();

    }

    /**
     * The three strings are the billing, shipping and cart JSON. OrderPlacedHandler and
     * PaymentSuccessHandler are the request's two handlers.
     */
    public final void orderSubmit(String orderBillarr,String orderShiparr,String orderCartarr){

        OrderSubmitRequest sR = new OrderSubmitRequest(this,new OrderPlacedHandler(this),new PaymentSuccessHandler(this),orderBillarr,orderShiparr,orderCartarr);

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);

        sR.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(sR);
    }

    /**
     * Only a positive sum shows the banner; zero or negative savings hide it. Example: 60.0 shows
     * "You will saved ₹ 60.0".
     */
    public final void showSavings() {
        try {
            Log.e("mappppppssss", "" + AppState.mapInfo);
            if (exclusiveDiscAmt > 0.0) {
                savingsTV.setText("You will saved \u20B9 ".concat(String.valueOf(exclusiveDiscAmt)));
                savingsLayout.setVisibility(View.VISIBLE);
                return;
            }
            savingsLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateSummary(){

        // Payable amount: order total plus the charge of the chosen mode, minus the discount
        Double total;
        // With COD checked and both charges above zero, one charge is used: the online charge if
        // paymentMode is "ONLINE", otherwise the COD charge. Example: total 500, charges 20 and
        // 30, discount 50, mode not "ONLINE" gives 30 + 500 - 50 = 480.
        if (codPaymentButton.isChecked()) {
            if (orderOnLineCharges > 0.0 && orderTakenCharges > 0.0) {
                if (paymentMode.equals("ONLINE")) {
                    double amountValue = Double.parseDouble(totalamount);
                    total = orderOnLineCharges + amountValue - TotOrderItemDisc;
                } else {
                    double amountValue = Double.parseDouble(totalamount);
                    total = orderTakenCharges + amountValue - TotOrderItemDisc;
                }
            } else {
                // With COD checked and at most one charge above zero, both charges are added, and
                // a zero one adds nothing. Example: online 0, COD 30, total 500, discount 50 gives
                // 480.
                double amountValue = Double.parseDouble(totalamount);
                double withOnlineCharges = orderOnLineCharges + amountValue;
                total = orderTakenCharges + withOnlineCharges - TotOrderItemDisc;
            }
        } else {
            // Without COD, only the online charge is added.
            double amountValue = Double.parseDouble(totalamount);
            total = orderOnLineCharges + amountValue - TotOrderItemDisc;
        }

        amount.setText(totalamount);
        paychargesTV.setText(String.valueOf(orderOnLineCharges));
        if (codPaymentButton.isChecked()) {
            codchargesTV.setText(String.valueOf(orderTakenCharges));
        } else {
            codchargesTV.setText("0.00");
        }

        // When both charges are set, this overrides the labels above: the pay-charge label shows
        // the charge for the current mode and the COD label is zeroed.
        if (orderOnLineCharges > 0.0 && orderTakenCharges > 0.0) {
            if (paymentMode.equals("ONLINE")) {
                paychargesTV.setText(String.valueOf(orderOnLineCharges));
            } else {
                paychargesTV.setText(String.valueOf(orderTakenCharges));
            }
            codchargesTV.setText("0.00");
        }

        orderiteamdisc.setText(String.valueOf(TotOrderItemDisc));
        // The payable text is formatted from the total computed above, while the other labels show
        // raw double strings.
        txnamount.setText(AppUtils.formatAmount(total));
    }

}
