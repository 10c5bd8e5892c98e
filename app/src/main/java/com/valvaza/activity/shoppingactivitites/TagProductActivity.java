/*
 * Shows the products for a tag whose name comes from the launching intent. onCreate binds the
 * product-list layout shared with ShopProductActivity, and wires the menu, cart, home and back
 * views to TagProductClickListener instances tagged 0 to 3. It then shows the cart badge and, with
 * a network, calls loadTagProducts with a URL built from AppConfig.tagPath. The request callback
 * and the swipe-to-refresh handler are separate objects, each given this activity and able to
 * reach its public fields. onStart refreshes the badge each time the screen becomes visible.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.MultiCallback;
import app.callback3.ResponseDispatcher;

import app.payment.TagProductClickListener;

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

import app.callbacks.CityErrorHandler;

import app.cart.db.CartDbHelper;

import app.util.AppUtils;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class TagProductActivity extends AppCompatActivity {


    public ArrayList products;
    public TextView titleText,headerText, cartBadge;
    public ImageView backButton, homeButton;
    public RelativeLayout contentLayout;
    public RecyclerView  productList;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Public so that callback objects holding this activity can store the parsed tag products.
     */
    public JSONArray productData;

    public FrameLayout cartLayout;


    /**
     * Unlike the other loaders here, this one takes its URL from the caller and passes it, with an
     * extra integer, to the five-argument ApiRequest constructor. The timeout is 60000 ms and the
     * retry count 0, so a failed call is not repeated.
     */
    public final void loadTagProducts(String url){

        Request stringRequest = new ApiRequest(this ,
                url, new ResponseDispatcher(11, this),
                new CityErrorHandler(28), 25
        );
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ShopProductActivity, so the same view ids must exist for both screens.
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

        ((ImageView) findViewById(R.id.iv_menu_common)).setOnClickListener(new TagProductClickListener(this , 0));
        products = new ArrayList();

        CartDbHelper cartDbHelper = new CartDbHelper(this , 0);
        int cartCount = cartDbHelper.getCartCount();

        // A positive count shows the badge with the number, so 1 item shows "1". Zero hides it.
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }

        cartLayout.setOnClickListener(new TagProductClickListener(this , 1));

        homeButton.setOnClickListener(new TagProductClickListener(this , 2));

        backButton.setOnClickListener(new TagProductClickListener(this , 3));

        // getStringExtra returns null when the intent carries no name extra, and TextView shows
        // null text as empty, so the title is just blank.
        titleText.setText(getIntent().getStringExtra("name"));
        if (AppUtils.isNetworkAvailable(this)) {
            loadingBar.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.GONE);

            // The URL is a fixed base address followed by AppConfig.tagPath, so changing the path
            // only needs AppConfig.
            String allLevels = "https://shop.example/app/" + AppConfig.tagPath;
            loadTagProducts(allLevels);

        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();

        }

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Refresh gestures go to a MultiCallback given this activity, which is a different object
        // from the request's ResponseDispatcher.
        SwipeRefreshLayout.OnRefreshListener listener2 = new MultiCallback(8 , this);

        refreshLayout.setOnRefreshListener(listener2);

        // The second argument is a span count, and VERTICAL equals 1, so products show in one
        // column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, GridLayoutManager.VERTICAL);
        productList.setLayoutManager(layoutManager);
    }


    /**
     * Repeats the badge update whenever the screen returns to view, so cart changes made elsewhere
     * appear.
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
