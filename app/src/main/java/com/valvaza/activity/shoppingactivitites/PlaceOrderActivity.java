/*
 * Runs the checkout screen. onCreate finds the billing, shipping, summary and product-list views.
 * It loads the cart lines from one of two CartDbHelper stores, chosen by the "type" intent extra.
 * When a network is available, it shows a blocking progress dialog and queues a Volley ApiRequest
 * whose reply and error go to handlers built with this activity. The spinners, toggles, agree box
 * and buttons get listeners that also receive this activity, so the public fields are state shared
 * between this class and those listeners. onCreate ends by turning the cart into cartItemsJson,
 * and buildShipAddressJson turns the shipping fields into the shipaddress payload.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.ResponseDispatcher;

import app.payment.CheckoutNavListener;
import app.payment.PlaceOrderClickListener;
import app.payment.SpinnerSelectionListener;

import app.cart.db.CartDbHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import app.config.AppConfig;

import app.callbacks.CityErrorHandler;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import model.CartItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiRequest;

import app.util.AppState;
import app.util.AppUtils;

public class PlaceOrderActivity extends AppCompatActivity {
    public CheckBox agreeCheckBox;
    public TextView subtotalText;
    public TextView totalText;
    public TextView discountText;
    public TextView couponText;
    public TextView taxText;
    public TextView shippingText;
    public TextView walletText;
    public TextView payableText;
    public TextView redeemView;
    public TextView redeemInfoView;
    public Button saveBillingButton;
    public Button saveShippingButton;
    public Button payButton;
    public Button placeOrderButton;
    public RecyclerView productList;
    public CardView cardView;
    public String billingName;
    public String billingLastName;
    public String billingEmail;
    public ProgressDialog progressDialog;
    public String billingMobile;
    public LinearLayout billingSection;
    public String billingAddress;
    public LinearLayout shippingSection;
    public String billingCity;
    public LinearLayout shippingForm;
    public String billingState;
    /** Names of the chosen billing state and city (billingState and billingCity hold their ids). */
    public String billingStateName;
    public String billingCityName;
    public LinearLayout sameAsBillingView;
    public String billingPincode;
    public TextInputEditText billingNameInput;
    public String billingStateId;
    public TextInputEditText billingLastNameInput;
    public String shippingStateId;
    public TextInputEditText billingEmailInput;
    /**
     * These shipping values are read by buildShipAddressJson. onCreate never sets them, so they
     * stay null until other code does, and putOpt then leaves them out of the payload.
     */
    public String name;
    public TextInputEditText billingMobileInput;
    public String lastName;
    public TextInputEditText billingAddressInput;
    public String email;
    public TextInputEditText billingPincodeInput;
    public String mobile;
    public TextInputEditText shippingNameInput;
    public String address;
    public TextInputEditText shippingLastNameInput;
    public String city;
    public TextInputEditText shippingEmailInput;
    public String state;
    public TextInputEditText shippingMobileInput;
    public String pincode;
    public TextInputEditText shippingAddressInput;
    /**
     * Request bodies held as JSON text and shared with the listeners that receive this activity.
     */
    public String billingJson;
    public TextInputEditText shippingPincodeInput;
    public String shippingJson;
    public Spinner stateSpinner;
    public String cartItemsJson;
    public Spinner citySpinner;
    public CartDbHelper cartDatabase;
    public Spinner shipStateSpinner;
    public CartDbHelper buyNowDatabase;
    public Spinner shipCitySpinner;
    public ArrayList cartItems;
    public ImageView billingToggle;
    public ImageView shippingToggle;
    public ImageView backButton;
    /**
     * Parallel lists for the spinners: index i of a names list pairs with index i of the matching
     * ids list. onCreate puts a placeholder at index 0 of both state lists, and the city lists
     * start empty.
     */
    public final ArrayList stateNames = new ArrayList<>();
    public final ArrayList stateIds = new ArrayList<>();
    public final ArrayList cityNames = new ArrayList<>();
    public final ArrayList cityIds = new ArrayList<>();
    public final ArrayList shipStateNames = new ArrayList<>();
    public final ArrayList shipStateIds = new ArrayList<>();
    public final ArrayList shipCityNames = new ArrayList<>();
    public final ArrayList shipCityIds = new ArrayList<>();

    public PlaceOrderActivity() {
        new ArrayList<>();
    }

    /**
     * Nests the activity's shipping fields under "shipaddress", for example
     * {"shipaddress":{"name":..,"country":"113",..}}, where country is the same constant on every
     * call. putOpt skips null fields, so unset values are absent rather than null. The outer put
     * runs last, so if a JSONException is thrown first, the result is "{}".
     */
    public static String buildShipAddressJson(PlaceOrderActivity activity) {
        JSONObject object = new JSONObject();
        try {
            JSONObject address = new JSONObject();
            address.putOpt("name", activity.name);
            address.putOpt("lastname", activity.lastName);
            address.putOpt("email", activity.email);
            address.putOpt("address", activity.address);
            address.putOpt("country", "113");
            address.putOpt("state", activity.state);
            address.putOpt("city", activity.city);
            address.putOpt("pincode", activity.pincode);
            address.putOpt("mobile", activity.mobile);
            object.put("shipaddress", address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492930);
        billingToggle = (ImageView) findViewById(2131296914);
        shippingToggle = (ImageView) findViewById(2131296917);
        billingSection = (LinearLayout) findViewById(2131296930);
        shippingSection = (LinearLayout) findViewById(2131296951);
        billingNameInput = (TextInputEditText) findViewById(2131296456);
        billingLastNameInput = (TextInputEditText) findViewById(2131296455);
        billingEmailInput = (TextInputEditText) findViewById(2131296454);
        billingMobileInput = (TextInputEditText) findViewById(2131296457);
        billingAddressInput = (TextInputEditText) findViewById(2131296451);
        billingPincodeInput = (TextInputEditText) findViewById(2131296458);
        shippingNameInput = (TextInputEditText) findViewById(2131297377);
        shippingLastNameInput = (TextInputEditText) findViewById(2131297376);
        shippingEmailInput = (TextInputEditText) findViewById(2131297374);
        shippingMobileInput = (TextInputEditText) findViewById(2131297378);
        shippingAddressInput = (TextInputEditText) findViewById(2131297372);
        shippingPincodeInput = (TextInputEditText) findViewById(2131297370);
        stateSpinner = (Spinner) findViewById(2131297399);
        citySpinner = (Spinner) findViewById(2131297398);
        shipStateSpinner = (Spinner) findViewById(2131297403);
        shipCitySpinner = (Spinner) findViewById(2131297402);
        agreeCheckBox = (CheckBox) findViewById(2131296558);
        subtotalText = (TextView) findViewById(2131297572);
        taxText = (TextView) findViewById(2131297571);
        shippingText = (TextView) findViewById(2131297570);
        totalText = (TextView) findViewById(2131297573);
        discountText = (TextView) findViewById(2131297568);
        couponText = (TextView) findViewById(2131297569);
        walletText = (TextView) findViewById(2131297575);
        payableText = (TextView) findViewById(2131297574);
        shippingForm = (LinearLayout) findViewById(2131296960);
        sameAsBillingView = (LinearLayout) findViewById(2131296959);
        cardView = (CardView) findViewById(2131296523);
        saveBillingButton = (Button) findViewById(2131296452);
        saveShippingButton = (Button) findViewById(2131297369);
        productList = (RecyclerView) findViewById(2131297270);
        cartItems = new ArrayList<>();
        // Two helpers over the cart store that differ only in the second constructor argument. The
        // "type" extra below decides which one fills cartItems.
        cartDatabase = new CartDbHelper(this, 0);
        buyNowDatabase = new CartDbHelper(this, 2);
        TextView titleView = (TextView) findViewById(2131297599);
        TextView subtitleView = (TextView) findViewById(2131297577);
        payButton = (Button) findViewById(2131297381);
        backButton = (ImageView) findViewById(2131296842);
        redeemView = (TextView) findViewById(2131297603);
        redeemInfoView = (TextView) findViewById(2131297604);
        placeOrderButton = (Button) findViewById(2131296478);
        // The four-letter text "null", not a Java null, marks each payload as not built yet. Only
        // cartItemsJson is rebuilt, at the end of onCreate.
        cartItemsJson = "null";
        shippingJson = "null";
        billingJson = "null";
        // The launching intent must carry extras with a "type" string; if it does not, getExtras()
        // or equals throws. "2" reveals the redeem views and reads the helper built with 2. Any
        // other value, such as "1", reads the helper built with 0.
        String type = getIntent().getExtras().getString("type");
        if (type.equals("2")) {
            // 0 is View.VISIBLE. The redeem views are revealed and given a click listener only for
            // type "2".
            redeemView.setVisibility(0);
            redeemInfoView.setVisibility(0);
            redeemView.setText("Redeem Amount \n(Click Here)");
            redeemView.setOnClickListener(new PlaceOrderClickListener(this, 2));
        }
        backButton.setOnClickListener(new CheckoutNavListener(this, type, 1));
        if (type.equals("2")) {
            cartItems = buyNowDatabase.getCartItems();
            // Both branches show the same text: AppState.totalAmount with a leading space. Only
            // the source of cartItems differs.
            payButton.setText(" " + AppState.totalAmount);
        } else {
            payButton.setText(" " + AppState.totalAmount);
            cartItems = cartDatabase.getCartItems();
        }
        billingToggle.setImageResource(2131231323);
        shippingToggle.setImageResource(2131231323);
        (progressDialog = new ProgressDialog(this)).setMessage("Loading Please Wait...");
        // Not cancelable, so back cannot dismiss the dialog while the request is in flight.
        progressDialog.setCancelable(false);
        if (AppUtils.isNetworkAvailable(this)) {
            // getCurrentFocus() can return null this early in onCreate. The catch absorbs that
            // failure so the loading still starts.
            try {
                ((InputMethodManager) getSystemService("input_method"))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.show();
            String baseUrl = AppConfig.baseUrl;
            // The placeholder pair ("Select State", "0") goes in at index 0 before the request is
            // queued, so loaded states follow it. This happens only on the online path, so offline
            // the state lists stay empty.
            stateNames.add(0, "Select State");
            stateIds.add(0, "0");
            shipStateNames.add(0, "Select State");
            shipStateIds.add(0, "0");
            // Zero retries are set below, so there is one attempt of 60000 ms before the error
            // handler runs.
            Request request = new ApiRequest(this, new app.callback3.ResponseHandler(2, this), new CityErrorHandler(24));
            RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
            // 60 second timeout
            request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {
            progressDialog.dismiss();
            // Duration 0 is Toast.LENGTH_SHORT. Offline, no states are loaded.
            Toast.makeText(this, "No Network!", 0).show();
        }
        // Each spinner's listener gets this activity and a different second argument, from 0 to 3.
        shipStateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        shipCitySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 2));
        citySpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 3));
        // The billing section starts open, and its toggle icon is swapped to match.
        billingSection.setVisibility(0);
        billingToggle.setImageResource(2131231324);
        billingToggle.setOnClickListener(new PlaceOrderClickListener(this, 3));
        shippingToggle.setOnClickListener(new PlaceOrderClickListener(this, 4));
        saveBillingButton.setOnClickListener(new PlaceOrderClickListener(this, 5));
        agreeCheckBox.setOnClickListener(new PlaceOrderClickListener(this, 0));
        // The save-shipping listener is attached only if the shipping form is already VISIBLE when
        // onCreate runs. Showing the form later does not attach one here.
        if (shippingForm.getVisibility() == 0) {
            saveShippingButton.setOnClickListener(new PlaceOrderClickListener(this, 1));
        }
        // Orientation 1 is vertical, with no reversed layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        productList.setLayoutManager(linearLayoutManager);
        // Cart contents sent with the order
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // Builds one object per cart line. Two items give {"cartitems":[{..},{..}]}, each with
            // productid, varientid, sizeid, colorid, rankid, chrages and units, and putOpt drops
            // any null field. An empty cart gives {"cartitems":[]}.
            for (int i = 0; i < cartItems.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.putOpt("productid", ((CartItem) cartItems.get(i)).productId);
                jsonObject.putOpt("varientid", ((CartItem) cartItems.get(i)).variantId);
                jsonObject.putOpt("sizeid", ((CartItem) cartItems.get(i)).sizeId);
                jsonObject.putOpt("colorid", ((CartItem) cartItems.get(i)).colorId);
                jsonObject.putOpt("rankid", ((CartItem) cartItems.get(i)).rankId);
                // Every line gets the same delcharge value from the user details, looked up again
                // on each pass.
                jsonObject.putOpt("chrages", AppUtils.getUserDetails(getApplicationContext()).get("delcharge"));
                jsonObject.putOpt("units", ((CartItem) cartItems.get(i)).units);
                jsonArray.put(jsonObject);
            }
            requestBody.put("cartitems", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        cartItemsJson = requestBody.toString();
        // This listener gets the same type string as the back button's listener, with a different
        // last argument.
        placeOrderButton.setOnClickListener(new CheckoutNavListener(this, type, 0));
    }
}
