/*
 * Shows a product list titled from the saved catSubName preference. onCreate binds the views,
 * wires the menu, cart, home and back views to ProductActivityClickListener instances tagged 0 to
 * 3, shows the cart badge and, with a network, queues one request through loadProducts. The
 * request and the swipe-to-refresh handler each get their own callback object holding this
 * activity, and the public fields let those objects fill products and productList. onStart
 * re-reads the cart count whenever the screen becomes visible.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.MultiCallback;
import app.callback3.ResponseHandler;

import app.payment.ProductActivityClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.cart.db.CartDbHelper;

import app.util.AppUtils;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import app.callbacks.CityErrorHandler;

public class ShopProductActivity extends AppCompatActivity {


    public ArrayList products;
    public TextView titleText,headerText, cartBadge;
    public ImageView backButton, homeButton;
    public RelativeLayout contentLayout;
    public RecyclerView  productList;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Public so that callback objects holding this activity can store the parsed product array.
     */
    public JSONArray productArray;

    public FrameLayout cartLayout;


    /**
     * Queues a single ApiRequest with a MultiCallback given this activity and returns at once. The
     * 60000 ms timeout with 0 retries means a slow or failed call is not repeated. The method does
     * not touch the loading bar itself.
     */
    public final void loadProducts(){

        Request stringRequest = new ApiRequest(this,
                new MultiCallback(7, this), new CityErrorHandler(27));
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same fragment_shop_product2 layout as TagProductActivity, so changing a view id
        // in it affects both screens.
        setContentView(R.layout.fragment_shop_product2);
        titleText = findViewById(R.id.tv_title);
        headerText = findViewById(R.id.tv_header_text);
        backButton = findViewById(R.id.iv_back);
        contentLayout = findViewById(R.id.rl_content);
        productList = findViewById(R.id.rv_product_list);
        homeButton = findViewById(R.id.iv_shop_home);
        loadingBar = findViewById(R.id.pb_loading);
        refreshLayout = findViewById(R.id.srl_layout);
        cartBadge = findViewById(R.id.tv_badge);
        cartLayout = findViewById(R.id.fl_cart);

        ((ImageView) findViewById(R.id.iv_menu_common)).setOnClickListener(new ProductActivityClickListener(this , 0));
        // Created before any request is queued, so the list exists before any result arrives.
        products = new ArrayList();

        CartDbHelper cartDbHelper = new CartDbHelper(this , 0);
        int cartCount = cartDbHelper.getCartCount();

        // A count above zero is shown on the badge, so 2 items shows "2". Zero hides the badge
        // entirely.
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }

        cartLayout.setOnClickListener(new ProductActivityClickListener(this , 1));

        homeButton.setOnClickListener(new ProductActivityClickListener(this , 2));

        backButton.setOnClickListener(new ProductActivityClickListener(this , 3));

        // Stores the preferences handle in the static AppUtils.preferences as well as in the
        // local. If the catSubName key is missing, getString returns "" and the title is blank.
        SharedPreferences preferences = AppUtils.preferences = getSharedPreferences("eMariners", Context.MODE_PRIVATE);
        titleText.setText(preferences.getString("catSubName", ""));
        // With a network, the loading bar is shown and the content hidden before the request goes
        // out. Offline, the bar is hidden and a toast is shown, and nothing is requested.
        if (AppUtils.isNetworkAvailable(this)) {
            loadingBar.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.GONE);

            String allLevels = AppConfig.appId;
            loadProducts();

        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();

        }

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Refresh gestures go to a ResponseHandler given this activity rather than calling
        // loadProducts directly.
        SwipeRefreshLayout.OnRefreshListener listener2 = new ResponseHandler(4 , this);

        refreshLayout.setOnRefreshListener(listener2);

        // The second argument is a span count, and VERTICAL has the value 1, so products are laid
        // out in one column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, GridLayoutManager.VERTICAL);
        productList.setLayoutManager(layoutManager);
    }


    /**
     * Repeats the badge update each time the screen becomes visible, so cart changes made
     * elsewhere show up on return.
     */
    @Override
    public final void onStart() {
        super.onStart();
        CartDbHelper cartDbHelper = new CartDbHelper(this, 0);
        int cartCount = cartDbHelper.getCartCount();
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }
    }
}
