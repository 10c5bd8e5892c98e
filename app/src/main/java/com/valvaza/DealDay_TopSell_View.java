/*
 * Screen that lists deal or top-selling products for one category. onCreate reads the "header"
 * extra as categoryId, sets a white status bar, shows the cart badge, wires the logo, cart and
 * back buttons, and starts loadDeals when the network is up. Swipe-to-refresh repeats that load,
 * and onStart re-reads the cart count so the badge follows changes made elsewhere. loadDeals
 * builds the query URL and queues a single-attempt request on the shared queue, handing this
 * activity to the callback.
 */
package com.valvaza;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;
import app.cart.db.CartDbHelper;
import app.callback4.MultiCallback;
import com.valvaza.activity.DashboardActivity;
import com.valvaza.activity.shoppingactivitites.CartActivity;
import app.callbacks.CityErrorHandler;
import app.util.AppUtils;

import app.config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class DealDay_TopSell_View extends AppCompatActivity {

    public CartDbHelper cartManager;
    public RecyclerView productList;
    public int cartCount;
    public RelativeLayout contentLayout;
    public JSONArray dealsArray, topSellArray;
    public ProgressBar loadingBar;
    /**
     * categoryId comes from the "header" extra and is sent as hcat_id; query is rebuilt from
     * scratch on each loadDeals call.
     */
    public String categoryId, query = "";
    public ImageView backButton, cartButton;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced with a new empty list in onCreate and again on each pull-to-refresh before
     * reloading.
     */
    public ArrayList dealItems = null;
    public TextView titleText, subtitleText, cartCountText;
    public FrameLayout cartContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_day_top_sell_view);
        Window window =  getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor below only takes effect when system bar backgrounds are drawn and
        // translucent status is off, so both flags are needed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.white));

        cartManager = new CartDbHelper(this, 0);
        // onStart runs right after onCreate and repeats this read, so on first launch the badge is
        // set twice from the same count.
        cartCount = cartManager.getCartCount();

        Intent in = getIntent();
        categoryId = in.getStringExtra("header");
        String tokenId = AppUtils.getToken(this);

        titleText = (TextView) findViewById(R.id.heading);
        subtitleText = (TextView) findViewById(R.id.subtitle);
        backButton = (ImageView) findViewById(R.id.back);
        contentLayout = (RelativeLayout) findViewById(R.id.content);
        productList = (RecyclerView) findViewById(R.id.prodList);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        cartCountText = (TextView) findViewById(R.id.cart_count);
        cartContainer = (FrameLayout) findViewById(R.id.cartContainer);
        cartButton = (ImageView) findViewById(R.id.cart);
        ImageView logoButton = (ImageView) findViewById(R.id.logo);

        // Opens the dashboard on top of this screen without finishing it.
        logoButton.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), DashboardActivity.class);
            startActivity(intent);
        });

        // A count of 3 shows the badge with "3"; zero or less hides it entirely.
        if (cartCount > 0) {
            // show cart icon
            cartCountText.setVisibility(View.VISIBLE);
            cartCountText.setText(String.valueOf(cartCount));
        } else {
            cartCountText.setVisibility(View.GONE);
        }

        cartContainer.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(intent);
        });

        cartButton.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), CartActivity.class);
            startActivity(intent);
        });

        dealItems = new ArrayList();
        backButton.setOnClickListener(v -> {
            finish();
        });

        if (AppUtils.isNetworkAvailable(this)) {
            loadingBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            // The spinner is shown and the content hidden before the request is queued.
            loadDeals(AppConfig.DEALDAY_TOPSELL_BASE);
        } else {
            // Offline: no request is made; the spinner is hidden and a toast is shown.
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
        }

        refreshLayout.setColorSchemeResources(R.color.colorAccent);
        refreshLayout.setOnRefreshListener(() -> {
            dealItems = new ArrayList();
            // When offline, the refresh spinner must be stopped here or it keeps spinning; no
            // request is sent.
            if (AppUtils.isNetworkAvailable(this)) {
                loadDeals(AppConfig.DEALDAY_TOPSELL_BASE);
            } else {
                loadingBar.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
                Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
            }
        });

        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(this, 2);
        productList.setLayoutManager(staggeredGridLayoutManager);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A fresh helper is opened and the count re-read each time the screen becomes visible, for
        // example after returning from the cart.
        cartManager = new CartDbHelper(this, 0);
        cartCount = cartManager.getCartCount();

        if (cartCount > 0) {
            // show cart icon
            cartCountText.setVisibility(View.VISIBLE);
            cartCountText.setText(String.valueOf(cartCount));
        } else {
            cartCountText.setVisibility(View.GONE);
        }

    }


    public final void loadDeals(String apiEndPoint) {
        HashMap<String, String> params = new HashMap<>();
        params.put("hcat_id", categoryId);
        // Example: categoryId "12", logged in with token "abc", gives "?hcat_id=12&token=abc";
        // logged out gives "?hcat_id=12&token=". A null categoryId becomes the text "null".
        query = "?hcat_id=" + categoryId;

        // Only a login flag of exactly "1" adds the stored token; any other value sends an empty
        // token parameter.
        if (AppUtils.getLogin(this).equals("1")) {
            query += "&token=" + AppUtils.getToken(getApplicationContext());
        } else {
            query += "&token=";
        }
        ApiRequest request = new ApiRequest(this, apiEndPoint + query, new MultiCallback(15, this), new CityErrorHandler(11), 0);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        // 60 000 ms timeout with zero retries, so each load is one attempt and the backoff
        // multiplier never applies.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued asynchronously; loadDeals returns before any response arrives.
        queue.add(request);
    }

}
