/*
 * Shows the shipment tracking timeline for one order. onCreate reads the seller, order,
 * seller_order and awb extras into fields and sets up a vertical list. Each onResume, when a
 * network is available, replaces any showing progress dialog with a new one and queues a
 * TrackingRequest. Its response goes to a ResponseDispatcher and its errors to a WrappedCallback.
 * refreshTimeline needs arrayList to be non-null: it removes entries with a blank status in place,
 * marks the last entry and installs a RecordAdapter over that same list.
 */
package com.valvaza.activity;

import app.callback2.WrappedCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.ClickDispatcher;
import app.callback3.ResponseDispatcher;
import app.callback3.TrackingRequest;

import adapter.RecordAdapter;

import model.ProductItem;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

public class TrackingActivity extends AppCompatActivity {

    public ArrayList arrayList = null;

    public RecyclerView recyclerView;

    public ProgressDialog progressDialog = null;

    public ImageView backButton;

    public String orderId = "";

    public String awb = "";

    public String sellerId = "";

    public String sellerOrderId = "";

    public static final int Default_STATUS;

    static {
        Default_STATUS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);

        // getExtras returns null for an intent without extras, so this screen must be started with
        // a bundle. A missing key leaves the matching field null.
        Bundle bundle = getIntent().getExtras();
        sellerId = bundle.getString("seller");
        orderId = bundle.getString("order");
        sellerOrderId = bundle.getString("seller_order");
        awb = bundle.getString("awb");

        backButton = findViewById(R.id.back_button_in_searched_list);
        recyclerView = findViewById(R.id.tracking_recycker_view);
        TextView auwNumber = findViewById(R.id.tracking_awb);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(manager);

        backButton.setOnClickListener(new ClickDispatcher(8, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(TrackingActivity.this)) {

            // The old dialog is dismissed before a new one replaces it. Otherwise repeated resumes
            // would leave earlier dialogs showing with no reference to close them.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(TrackingActivity.this);
            progressDialog.setMessage("Loading Please Wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            String url = "https://shop.example/app/" + AppConfig.trackingEndpoint;

            Request trackingRequest = new TrackingRequest(TrackingActivity.this,
                    url, new ResponseDispatcher(3, this), new WrappedCallback(29, this), 0);
            RequestQueue queue = RequestQueueProvider.getRequestQueue(TrackingActivity.this);

            // The request uses a 60 s timeout and 0 retries.
            trackingRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            queue.add(trackingRequest);

        } else {
            Toast.makeText(TrackingActivity.this, "No Network!", Toast.LENGTH_LONG).show();
        }

    }

    public static void refreshTimeline(TrackingActivity trackingActivity) {

        // After a removal, i is decremented so that the element shifted into the freed slot is
        // checked too. For example, statuses ["", "", "x"]: i=0 removes the first, i goes back to
        // 0, removes the next blank and leaves ["x"]. Each status must be non-null, because
        // toString is called on it.
        for (int i = 0; i < trackingActivity.arrayList.size(); i++) {
            if (((ProductItem) trackingActivity.arrayList.get(i)).status.toString().trim().equals("")) {
                trackingActivity.arrayList.remove(i);
                i--;
            }
        }
        // flag "1" marks only the last entry left after filtering. An empty list is left
        // unmarked.
        if (!trackingActivity.arrayList.isEmpty()) {
            ((ProductItem) trackingActivity.arrayList.get(trackingActivity.arrayList.size() - 1)).flag = "1";
        }
        // The adapter receives the same list object, not a copy, so it shows the filtered and
        // flagged entries.
        ArrayList arrayList = trackingActivity.arrayList;
        RecordAdapter abradapter = new RecordAdapter(5);
        abradapter.items = arrayList;
        trackingActivity.recyclerView.setAdapter(abradapter);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
