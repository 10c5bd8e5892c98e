/*
 * Lists a seller's products. onCreate finds the views, reads the seller id from the intent, sets
 * the cart badge and takes the title from shared preferences. When online, it hides the content
 * behind a progress bar and calls fetchProducts, which queues a Volley ApiRequest whose reply goes
 * to a ResponseDispatcher built with this activity. The swipe-refresh listener also receives the
 * activity. onStart recounts the cart so the badge reflects changes made while the screen was
 * stopped.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.MultiCallback;
import app.callback3.ResponseDispatcher;

import app.config.AppConfig;

import app.cart.db.CartDbHelper;

import app.payment.SellerNavigationListener;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.callbacks.CityErrorHandler;

import org.json.JSONArray;

import app.api.ApiRequest;

import app.util.AppUtils;

public class SellerProductsActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView subtitleText;
    public TextView cartCountView;
    public ImageView backbtn;
    public ImageView searchButton;
    public RelativeLayout contentLayout;
    public RecyclerView productList;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    public ArrayList products;
    public JSONArray productArray;
    public FrameLayout cartLayout;
    public String sellerId;

    /**
     * One attempt of 60000 ms with zero retries. Failures go to CityErrorHandler(27).
     */
    public final void fetchProducts() {
        Request jsonObjectRequset = new ApiRequest(this, new ResponseDispatcher(9, this), new CityErrorHandler(27));
        RequestQueue i = RequestQueueProvider.getRequestQueue(this);
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492941);
        titleView = (TextView) findViewById(2131296806);
        subtitleText = (TextView) findViewById(2131297483);
        backbtn = (ImageView) findViewById(2131296842);
        contentLayout = (RelativeLayout) findViewById(2131296931);
        productList = (RecyclerView) findViewById(2131297270);
        searchButton = (ImageView) findViewById(2131296848);
        ((ImageView) findViewById(2131296852)).setOnClickListener(new SellerNavigationListener(this, 0));
        progressBar = (ProgressBar) findViewById(2131297213);
        swipeRefresh = (SwipeRefreshLayout) findViewById(2131297435);
        cartCountView = (TextView) findViewById(2131296534);
        cartLayout = (FrameLayout) findViewById(2131296532);
        products = new ArrayList<>();
        // sellerId comes from the "sid" extra, which must be present in the intent.
        sellerId = getIntent().getExtras().getString("sid");
        // The badge shows the count only when it is positive. For example, 3 items makes the badge
        // VISIBLE (0) with text "3", and 0 items sets it GONE (8).
        int cartCount = new CartDbHelper(this, 0).getCartCount();
        if (cartCount > 0) {
            cartCountView.setVisibility(0);
            cartCountView.setText(String.valueOf(cartCount));
        } else {
            cartCountView.setVisibility(8);
        }
        cartLayout.setOnClickListener(new SellerNavigationListener(this, 1));
        searchButton.setOnClickListener(new SellerNavigationListener(this, 2));
        backbtn.setOnClickListener(new SellerNavigationListener(this, 3));
        // This assignment also replaces the static AppUtils.preferences. A missing "catSubName"
        // key leaves the title as "".
        titleView.setText((AppUtils.preferences = getSharedPreferences("eMariners", 0)).getString("catSubName", ""));
        if (AppUtils.isNetworkAvailable(this)) {
            // The progress bar shows and the content layout is GONE (8) while the request is
            // pending.
            progressBar.setVisibility(0);
            contentLayout.setVisibility(8);
            String baseUrl = AppConfig.baseUrl;
            fetchProducts();
        } else {
            // Offline, the progress bar is hidden, no request is sent, and the content layout
            // keeps its inflated visibility.
            progressBar.setVisibility(8);
            Toast.makeText(this, "No Network!", 0).show();
        }
        swipeRefresh.setColorSchemeResources(2131099712);
        swipeRefresh.setOnRefreshListener(new MultiCallback(6, this));
        // A span count of 2 gives a two-column product grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        productList.setLayoutManager(gridLayoutManager);
    }

    @Override
    public final void onStart() {
        super.onStart();
        int cartCount = new CartDbHelper(this, 0).getCartCount();
        if (cartCount > 0) {
            cartCountView.setVisibility(0);
            cartCountView.setText(String.valueOf(cartCount));
            return;
        }
        cartCountView.setVisibility(8);
    }
}
