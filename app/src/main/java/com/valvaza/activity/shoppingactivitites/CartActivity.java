/*
 * Shows the shopping cart. onCreate finds the views, creates a CartDbHelper in mode 0, and wires
 * the header and footer controls to CartClickListener instances with indexes 0 to 3. Each onResume
 * clears the cart-related AppState values and local totals, hides the total and coupon views, and
 * calls loadCart, so the cart is fetched again whenever the screen returns. loadCart shows a
 * blocking progress dialog and queues a CartUpdateRequest whose responses go to MultiCallback (5)
 * and ResponseDispatcher (6). loadShippingCharge queues a separate ApiRequest carrying the coupon
 * code, the discount and the subtotal.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.checkout.state.EmiSelectionState;

import app.callback3.ResponseHandler;
import app.callback3.ResponseDispatcher;
import app.callback3.MultiCallback;
import app.callback3.ApiRequest;

import app.payment.CartClickListener;
import app.payment.CartUpdateRequest;

import app.cart.db.CartDbHelper;

import app.config.AppConfig;
import app.util.AppState;
import app.network.RequestQueueProvider;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartActivity extends AppCompatActivity {
    public RecyclerView cartList;
    public CartDbHelper cartAdapter;
    public ArrayList cartItems;
    public ProgressDialog progressDialog;
    public TextView messageText, titleText, couponText, headerText, subtotalText, shippingText, grandTotalText, couponDiscountText;
    public RelativeLayout contentLayout;
    public LinearLayout cartLayout;
    public ImageView closeButton, wishlistButton, backButton;
    public Button applyButton, checkoutButton;
    public EditText couponEditText;
    final public static int DEFAULT_VALUE=0;
    public String selectedValue;
    public final ArrayList itemList=new ArrayList();
    public LinearLayout footerLayout;
    public Double totalPrice = 0.0;
    List details = new ArrayList();
    /**
     * onResume sets discount, shipping and tax back to 0.0 before each reload; grandTotal is not
     * reset there.
     */
    public Double discountAmount = 0.0, shippingCharge = 0.0,taxAmount = 0.0, grandTotal = 0.0;
    List totalList = new ArrayList();
    public JSONArray productData=null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cart);

        // Each cart visit starts with an empty shared coupon code.
        AppState.couponCode="";
        couponText=(TextView)findViewById(R.id.coupon_text);
        closeButton=(ImageView)findViewById(R.id.backarrow);
        couponEditText=(EditText)findViewById(R.id.coupon_edittext);
        cartLayout=(LinearLayout)findViewById(R.id.bottomLinear);
        wishlistButton=(ImageView)findViewById(R.id.search_icon);
        titleText=(TextView)findViewById(R.id.titletext);
        cartList = (RecyclerView)findViewById(R.id.recycleView);
        ProgressBar loadingBar=(ProgressBar)findViewById(R.id.loading_bar);
        messageText=(TextView)findViewById(R.id.message_text);
        contentLayout=(RelativeLayout)findViewById(R.id.content_layout);
        checkoutButton=(Button)findViewById(R.id.checkoutbutton);
        applyButton=(Button)findViewById(R.id.apply_button);
        couponDiscountText=(TextView)findViewById(R.id.coupondiscounttext);
        grandTotalText=(TextView)findViewById(R.id.grandtotaltext);
        headerText=(TextView)findViewById(R.id.headertext);
        subtotalText=(TextView)findViewById(R.id.subtotaltext);
       shippingText=(TextView)findViewById(R.id.shiptext);
        grandTotalText=(TextView)findViewById(R.id.grandtotaltext);
       footerLayout=(LinearLayout)findViewById(R.id.footer);
        backButton=(ImageView)findViewById(R.id.close_button);
        cartItems = new ArrayList();
        details = new ArrayList();
        // The mode 0 helper is kept as cartAdapter; loadCart calls getCartItems on it before
        // sending the request.
        cartAdapter=new CartDbHelper(CartActivity.this,0);
        CartDbHelper cartDbHelper=new CartDbHelper(CartActivity.this,2);

        backButton.setOnClickListener(new CartClickListener(this,0));
        titleText.setText("Cart");
        closeButton.setOnClickListener(new CartClickListener(this,1));
        cartLayout.setOnClickListener(new CartClickListener(this,2));
        wishlistButton.setOnClickListener(new CartClickListener(this,3));


        // Orientation 1 is vertical and false means not reversed, so items run from top to bottom.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CartActivity.this,1,false);
        cartList.setLayoutManager(linearLayoutManager);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Shared values go back to their defaults ("0" for the strings, true for the flags) before
        // loadCart, so the new request does not start from the last visit's numbers.
        AppState.cartCount = "0";
        AppState.shippingCost = "0";
        AppState.taxRate = "0";
        AppState.cartRefresh = true;
        AppState.allInStock = true;
        shippingCharge = 0.0;
        discountAmount = 0.0;
        taxAmount = 0.0;

        // Hidden on every resume, along with the cleared coupon field.
        grandTotalText.setVisibility(View.GONE);
        couponDiscountText.setVisibility(View.GONE);
        couponText.setVisibility(View.GONE);
        couponEditText.setText("");
        loadCart();
    }

    public final void loadShippingCharge(String stringAction, String couponCode,String discount,String subTotal,JSONObject couponCodeJSON) {
        // The EmiSelectionState object serves as the request listener; it holds this activity, the
        // coupon code, the discount and the subtotal, which is stored in its state field.
        EmiSelectionState requestListener = new EmiSelectionState();
        requestListener.activity = CartActivity.this;
        requestListener.couponCode = couponCode;
        requestListener.discountCode=discount;
        requestListener.state=subTotal;
        ResponseHandler resListener = new ResponseHandler(1,CartActivity.this);

        Request strReqCloseOK = new ApiRequest(CartActivity.this, stringAction, requestListener, resListener, couponCodeJSON, 6);
        RequestQueue rq = RequestQueueProvider.getRequestQueue(CartActivity.this.getApplicationContext());
        // 60 seconds is 60000 ms; with 0 retries in the policy below, a slow server makes the
        // request fail once after a minute instead of being sent again.
        int socketTimeout = (int) TimeUnit.SECONDS.toMillis(60);
        strReqCloseOK.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(strReqCloseOK);
    }

    public final void loadCart(){
        // The dialog is created once and reused on later resumes; setCancelable(false) stops the
        // user dismissing it while the request runs.
        if(progressDialog==null){
            progressDialog=new ProgressDialog(CartActivity.this);
        }
        progressDialog.setMessage("Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The endpoint is the fixed base address followed by AppConfig.appPath.
        String cartHelperUrl="https://shop.example/app/" + AppConfig.appPath;
        cartAdapter.getCartItems();
        // MultiCallback with index 5 and ResponseDispatcher with index 6 both receive this
        // activity and handle the outcome outside this class; the trailing 0 is passed to
        // CartUpdateRequest as is.
        CartUpdateRequest jsObjRequest = new CartUpdateRequest(CartActivity.this, cartHelperUrl, new MultiCallback(5,CartActivity.this), new ResponseDispatcher(6,CartActivity.this),0);
        RequestQueue rq = RequestQueueProvider.getRequestQueue(getApplicationContext());
        int socketTimeout = (int)TimeUnit.SECONDS.toMillis(60);
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(jsObjRequest);

        // The apply listener is set again on every load and replaces the previous one.
        applyButton.setOnClickListener(new CartClickListener(this,4));
    }

}
