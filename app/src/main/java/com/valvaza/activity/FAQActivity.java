/*
 * Loads a FAQ list from the server for a RecyclerView screen. onCreate binds the views, shows a
 * non-cancelable loading dialog and calls loadFaqs, and a pull-to-refresh gesture is routed
 * through TaggedDispatcher(22, this). loadFaqs builds the request URL from a fixed base plus
 * AppConfig.faqPath and queues a PageParamsRequest whose callbacks receive this activity.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;

import app.config.AppConfig;

import app.callbacks.TaggedDispatcher;

import app.callback3.ClickDispatcher;
import app.callback3.PageParamsRequest;

import java.util.ArrayList;

import app.network.RequestQueueProvider;

public class FAQActivity extends AppCompatActivity {
    public ImageView backButton;
    public TextView emptyView;
    public RecyclerView recyclerView;
    public ArrayList faqList;
    public SwipeRefreshLayout swipeContainer;
    public ProgressDialog progressDialog;

    public final void loadFaqs() {
        StringBuilder sb = new StringBuilder("https://portal.example/app/");
        sb.append(AppConfig.faqPath);
        // The queue is obtained with the application context. No retry policy is set, so this
        // request keeps Volley's default timeout and retry settings, and no network check runs
        // before it.
        RequestQueueProvider.getRequestQueue(getApplicationContext())
                .add(new PageParamsRequest(1, sb.toString(), new ActionHandler(19, this), new MultiCallback(22, this), 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492909);
        this.backButton = (ImageView) findViewById(2131296444);
        this.recyclerView = (RecyclerView) findViewById(2131297266);
        this.emptyView = (TextView) findViewById(2131297592);
        this.swipeContainer = (SwipeRefreshLayout) findViewById(2131296859);
        this.backButton.setOnClickListener(new ClickDispatcher(0, this));
        this.swipeContainer.setColorSchemeResources(2131099711);
        this.swipeContainer.setOnRefreshListener(new TaggedDispatcher(22, this));
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading Please Wait..");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        loadFaqs();
    }
}
