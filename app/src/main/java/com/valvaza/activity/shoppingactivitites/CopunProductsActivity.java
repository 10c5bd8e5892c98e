/*
 * Shows a two-column product grid for coupon purchases, with a cart badge counting rows in the
 * couponcart table. onCreate wires the views and four navigation buttons, sets the badge, and
 * queues loadCoupons only when the network is available. The reply goes to CallbackDispatcher
 * action 5, errors go to CityErrorHandler 22, and a pull to refresh goes to ResponseDispatcher
 * action 7. onStart repeats the badge count each time the screen becomes visible, including right
 * after onCreate on first launch.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import app.api.ApiRequest;

import app.callback3.CallbackDispatcher;
import app.callback3.ResponseDispatcher;

import app.payment.NavigationClickListener;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.cart.db.CartDbHelper;

import app.config.AppConfig;

import com.valvaza.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import org.json.JSONArray;

import app.callbacks.CityErrorHandler;

/**
 * Product grid for coupon purchases, with a badge counting the rows in the couponcart table.
 */
public class CopunProductsActivity extends AppCompatActivity {

    /**
     * These views are public, and the activity itself is passed to every listener and dispatcher
     * created below.
     */
    public TextView titleText, messageText, cartCountText;
    public ImageView backButton,searchButton;
    public RecyclerView productList;
    public RelativeLayout contentLayout;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    public JSONArray productsJson;
    public ArrayList productItems;
    public FrameLayout cartFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.coupon_products);

        titleText=(TextView)findViewById(R.id.titletext);
        messageText=(TextView)findViewById(R.id.message_text);
        backButton=(ImageView)findViewById(R.id.backarrow);
        contentLayout=(RelativeLayout)findViewById(R.id.products_layout);
        productList=(RecyclerView)findViewById(R.id.product_list);
        searchButton=(ImageView)findViewById(R.id.search_icon);
        ImageView homeButton=(ImageView)findViewById(R.id.home);
        loadingBar=(ProgressBar)findViewById(R.id.loading_bar);
        refreshLayout=(SwipeRefreshLayout)findViewById(R.id.swipe_refresh_layout);
        cartCountText=(TextView)findViewById(R.id.cart_count);
        cartFrame=(FrameLayout)findViewById(R.id.cart_frame);
        // The list starts empty. Nothing in this class adds to it.
        productItems=new ArrayList();

        // The badge needs only the row count. The cursor is closed right after getCount, before
        // the number is used.
        String countQuery = "SELECT  * FROM couponcart";
        CartDbHelper db = new CartDbHelper(CopunProductsActivity.this,2);
        SQLiteDatabase sqlQuery = db.database = db.getReadableDatabase();
        Cursor cursor = sqlQuery.rawQuery(countQuery, null);
        // getCount on SELECT * counts every result row, so three stored coupon items give 3 on the
        // badge.
        int count = cursor.getCount();
        cursor.close();
        sqlQuery.close();
        // An empty couponcart hides the badge rather than showing "0".
        if (count>0){
            cartCountText.setVisibility(View.VISIBLE);
            cartCountText.setText(String.valueOf(count));
        }
        else {
            cartCountText.setVisibility(View.GONE);
        }

        // All four buttons share one listener class. The index tells them apart: 0 home, 1 cart, 2
        // search, 3 back.
        cartFrame.setOnClickListener(new NavigationClickListener(this,1));
        searchButton.setOnClickListener(new NavigationClickListener(this,2));
        backButton.setOnClickListener(new NavigationClickListener(this,3));
        homeButton.setOnClickListener(new NavigationClickListener(this,0));
        titleText.setText("Products");
        // Offline, no request is queued, the spinner is hidden and a toast is shown. The list
        // stays as laid out until a swipe refresh.
        if(AppUtils.isNetworkAvailable(this)){
            // The spinner shows and the content is hidden before the request is queued. The layout
            // is left that way until a callback changes it.
            loadingBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            String couponUrl = AppConfig.appName;
            loadCoupons();
        }
        else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this,"No Network!",Toast.LENGTH_SHORT).show();
        }
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);
        // Pull-to-refresh goes to ResponseDispatcher action 7 for this activity.
        refreshLayout.setOnRefreshListener(new ResponseDispatcher(7,CopunProductsActivity.this));
        // Two product columns per row.
        LinearLayoutManager linearLayoutManager=new GridLayoutManager(CopunProductsActivity.this,2);
        productList.setLayoutManager(linearLayoutManager);

    }

    /**
     * Queues one product request on the shared Volley queue. A success goes to CallbackDispatcher
     * action 5 and an error goes to CityErrorHandler 22. It is called from onCreate only when the
     * network check passes.
     */
    public final void loadCoupons()
    {
        Request request = new ApiRequest(CopunProductsActivity.this,new CallbackDispatcher(5,CopunProductsActivity.this),new CityErrorHandler(22));
        RequestQueue rq =RequestQueueProvider.getRequestQueue(CopunProductsActivity.this);
        // 60 seconds becomes a 60000 ms timeout.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60),0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        rq.add(request);
    }

    /**
     * Recounts couponcart on every start, so the badge reflects items added or removed on screens
     * opened from here.
     */
    @Override
    public final void onStart()
    {
        super.onStart();
        String countQuery = "SELECT  * FROM couponcart";
        CartDbHelper db = new CartDbHelper(CopunProductsActivity.this,2);
        // Each start opens a new helper in mode 2, the couponcart mode, and closes the database
        // after counting. So no connection stays open between starts.
        SQLiteDatabase sqlQuery = db.database = db.getReadableDatabase();
        Cursor cursor = sqlQuery.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        sqlQuery.close();
        if (count>0){
            cartCountText.setVisibility(View.VISIBLE);
            cartCountText.setText(String.valueOf(count));
        }
        else {
            cartCountText.setVisibility(View.GONE);
        }

    }

}
