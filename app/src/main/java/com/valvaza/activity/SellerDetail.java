/*
 * Shows a seller's details and products in a two-column grid, reloading them each time the screen
 * resumes. onCreate reads the seller id from the id intent extra and binds the views. When a
 * network is available, onResume shows a blocking progress dialog and queues a
 * SellerProductsRequest whose URL carries that id and the stored token. Results go to a
 * MultiCallback created with code 29 and this activity, and errors go to a CityErrorHandler with
 * code 19. Taps on the follow view go to SellerDetailSaveListener with code 1.
 */
package com.valvaza.activity;

import app.callback.MultiCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import app.callback3.SellerDetailSaveListener;
import app.callback3.SellerProductsRequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.R;

import app.config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CityErrorHandler;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

public class SellerDetail extends AppCompatActivity
{
    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays empty until onCreate copies the id extra. If the extra is missing it becomes null, and
     * the URL then holds the word null.
     */
    public String sellerId = "";
    public String sellerName = "";

    public ArrayList productList = null;
    public ProgressDialog progressDialog = null;

    public ImageView backImageView;
    public ImageView sellerImageView;

    public RecyclerView productsList;

    public TextView sellerNameView;
    public TextView followButtonView;
    public TextView ratingView;
    public TextView locationView;
    public TextView contactView;
    public TextView descriptionView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_detail);

        sellerId = getIntent().getStringExtra("id");
        backImageView = (ImageView) findViewById(R.id.backImageView);
        sellerImageView = (ImageView) findViewById(R.id.sellerImageView);
        productsList = (RecyclerView) findViewById(R.id.sellerProductsList);
        sellerNameView = (TextView) findViewById(R.id.sellerNameView);
        followButtonView = (TextView) findViewById(R.id.followButton);
        ratingView = (TextView) findViewById(R.id.ratingView);
        locationView = (TextView) findViewById(R.id.locationView);
        contactView = (TextView) findViewById(R.id.contactView);
        descriptionView = (TextView) findViewById(R.id.descriptionView);

        // A span count of 2 lays products out two per row.
        GridLayoutManager productLayout = new GridLayoutManager(this, 2);
        productsList.setLayoutManager(productLayout);

        // Class onBackPressed function is called to trigger back button action
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        followButtonView.setOnClickListener(new SellerDetailSaveListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running this in onResume rather than onCreate fetches the seller again every time the
        // screen returns to the front, such as after coming back from another activity.
        if(AppUtils.isNetworkAvailable(SellerDetail.this))
        {
            //intitialise Progress dialog
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = new ProgressDialog(SellerDetail.this);
            progressDialog.setMessage("Getting records, Please Wait..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // For seller id 42 the query becomes ?seller_id=42&token= followed by the stored
            // token.
            String viewSellerUrl = "https://marketplace.example/app/" + AppConfig.sellerDetailPath + "?seller_id="
                    + sellerId + "&token="
                    + AppUtils.getToken(getApplicationContext());

            // Request / Callbacks
            SellerProductsRequest orderRequest = new SellerProductsRequest(SellerDetail.this, viewSellerUrl,new MultiCallback(29,SellerDetail.this), new CityErrorHandler(19));
            RequestQueue queue = RequestQueueProvider.getRequestQueue(SellerDetail.this);
            // 60000 ms timeout and zero retries, so a slow response fails once instead of being
            // resent.
            orderRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(orderRequest);
        }
        else
        {
            // No dialog is shown and no request is queued here, so the views keep whatever they
            // showed before.
            Toast.makeText(SellerDetail.this,"No Network!",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
