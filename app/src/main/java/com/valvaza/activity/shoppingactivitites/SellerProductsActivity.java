package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import callbacks.RefreshDispatcher;
import callbacks.ResponseRouter;

import app.config.AppConfig;

import database.CartDatabase;

import handlers.SellerProductsClickListener;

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

import h2.a_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import listeners.ErrorCallback;

import org.json.JSONArray;

import requests.ApiRequest;

import utils.AppUtils;

public class SellerProductsActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView messageView;
    public TextView cartCountView;
    public ImageView backbtn;
    public ImageView searchButton;
    public RelativeLayout overlay;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ArrayList productsArrayList;
    public JSONArray productsJson;
    public FrameLayout cartLayout;
    public String sellerCode;

    /**
     * Each call queues a fresh request with a 60 s (60000 ms) timeout.
     */
    public final void fetchProducts() {
        Request jsonObjectRequset = new ApiRequest(this, new ResponseRouter(9, this), new ErrorCallback(27));
        RequestQueue i = a_2.h(this);
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492941);
        titleView = (TextView) findViewById(2131296806);
        messageView = (TextView) findViewById(2131297483);
        backbtn = (ImageView) findViewById(2131296842);
        overlay = (RelativeLayout) findViewById(2131296931);
        recyclerView = (RecyclerView) findViewById(2131297270);
        searchButton = (ImageView) findViewById(2131296848);
        ((ImageView) findViewById(2131296852)).setOnClickListener(new SellerProductsClickListener(this, 0));
        progressBar = (ProgressBar) findViewById(2131297213);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(2131297435);
        cartCountView = (TextView) findViewById(2131296534);
        cartLayout = (FrameLayout) findViewById(2131296532);
        productsArrayList = new ArrayList<>();
        // sellerCode comes from the "sid" extra, which must be present in the intent.
        sellerCode = getIntent().getExtras().getString("sid");
        // A count of 0 or less hides the badge (GONE) instead of showing "0".
        int cartCount = new CartDatabase(this, 0).getItemCount();
        if (cartCount > 0) {
            cartCountView.setVisibility(0);
            cartCountView.setText(String.valueOf(cartCount));
        } else {
            cartCountView.setVisibility(8);
        }
        cartLayout.setOnClickListener(new SellerProductsClickListener(this, 1));
        searchButton.setOnClickListener(new SellerProductsClickListener(this, 2));
        backbtn.setOnClickListener(new SellerProductsClickListener(this, 3));
        // This also replaces the shared AppUtils.preferences as a side effect. The title is empty
        // when "catSubName" is missing.
        titleView.setText((AppUtils.preferences = getSharedPreferences("eMariners", 0)).getString("catSubName", ""));
        if (AppUtils.isNetworkAvailable(this)) {
            // Online, the spinner shows, the overlay hides, and one request is queued. Offline,
            // there is no request, only a toast; pull-to-refresh is still wired below.
            progressBar.setVisibility(0);
            overlay.setVisibility(8);
            String baseUrl = AppConfig.baseUrl;
            fetchProducts();
        } else {
            progressBar.setVisibility(8);
            Toast.makeText(this, "No Network!", 0).show();
        }
        swipeRefreshLayout.setColorSchemeResources(2131099712);
        swipeRefreshLayout.setOnRefreshListener(new RefreshDispatcher(6, this));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the screen becomes visible, so the badge
        // picks up items added on other screens. On first launch the count is read twice.
        int cartCount = new CartDatabase(this, 0).getItemCount();
        if (cartCount > 0) {
            cartCountView.setVisibility(0);
            cartCountView.setText(String.valueOf(cartCount));
            return;
        }
        cartCountView.setVisibility(8);
    }
}
