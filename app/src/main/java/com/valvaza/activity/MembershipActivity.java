/*
 * Membership screen that lists plans from a MembershipPackageRequest and lets the user subscribe.
 * onCreate resets the shared AppState.packageId. When a network is available, it hides the plan
 * list behind a progress bar and calls loadMemberships. Pull-to-refresh goes to MultiCallback with
 * tag 25, and the back and subscribe buttons go to MembershipClickListener with selectors 0 and 1.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;

import app.callback3.MembershipClickListener;
import app.callback3.MembershipPackageRequest;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback4.MultiCallback;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.util.AppState;
import app.util.AppUtils;

import app.config.AppConfig;

import app.network.RequestQueueProvider;

public class MembershipActivity extends AppCompatActivity {
    public ImageView back_btn;
    public SwipeRefreshLayout swiperefreshlayout;
    public RecyclerView plans_recycler;
    public Button subscribe_btn;
    public ProgressBar progressBar,progressBar_swip;
    public ArrayList plan_list;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_membership);


        back_btn = findViewById(R.id.back_btn);
        swiperefreshlayout = findViewById(R.id.swiperefreshlayout);
        plans_recycler = findViewById(R.id.plans_recycler);
        subscribe_btn = findViewById(R.id.subscribe_btn);
        progressBar = findViewById(R.id.progressBar);
        progressBar_swip = findViewById(R.id.progressBar_swip);

        // Starts empty on every creation.
        plan_list = new ArrayList<>();

        // Reset on every creation, so any value left in this shared static from earlier becomes
        // "0" before plans are requested.
        AppState.packageId="0";

        back_btn.setOnClickListener(new MembershipClickListener(this,0));

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, 1, false);
        plans_recycler.setLayoutManager(linearLayoutManager);

        if (AppUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            // The list stays hidden until something makes it visible again after the response.
            plans_recycler.setVisibility(View.GONE);
            String sendUrl= AppConfig.HOME_PATH;
            loadMemberships();
        } else {
            // Offline hides the progress bar; only the toast tells the user why.
            progressBar.setVisibility(View.GONE);
            // The swipe-refresh setup below still runs offline, so a pull can be tried later.
            Toast.makeText(MembershipActivity.this, "No Network!", Toast.LENGTH_LONG).show();
        }

        swiperefreshlayout.setColorSchemeResources(R.color.md_grey_800);
        swiperefreshlayout.setOnRefreshListener(new MultiCallback(25,this));


        subscribe_btn.setOnClickListener(new MembershipClickListener(this,1));
    }
    public final void loadMemberships() {
        // No URL is passed; the request is built from the activity and the two callbacks.
        Request stringRequest2 = new MembershipPackageRequest(this,new TaggedDispatcher(26,this),new CityErrorHandler(16));
        RequestQueue requestQueue2 = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout2 = 60000;// 60 seconds
        // Zero retries: one attempt, reported after at most about 60 seconds.
        DefaultRetryPolicy policy2 = new DefaultRetryPolicy(socketTimeout2, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest2.setRetryPolicy(policy2);
        requestQueue2.add(stringRequest2);
    }
}
