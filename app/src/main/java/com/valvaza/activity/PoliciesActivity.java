/*
 * Shows a static content page chosen by the "data" intent extra, with its title from the "header"
 * extra. When the network is up, it sends a GET request to AppConfig.pagesUrl with the page type
 * as a query parameter, with a 60-second timeout and no retries. The logo is shown only for the
 * "ABOUT_US" page.
 */
package com.valvaza.activity;

import app.callback.MultiCallback;
import app.callback3.ClickDispatcher;
import app.callback3.PageParamsRequest;
import app.callbacks.CityErrorHandler;
import app.util.AppUtils;

import app.config.AppConfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

public class PoliciesActivity extends AppCompatActivity {
    /**
     * Filled from the "data" extra; it decides both the logo's visibility and the pagetype query
     * value.
     */
    public String pageType = "";
    public ImageView logoImage;
    public TextView subtitleText;
    public ImageView backButton;
    public TextView headerText;
    public String pageHeader = "";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() after the default back handling closes this page.
        finish();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.privacy_activity);

        // Initialize views
        logoImage = (ImageView) findViewById(R.id.logo);
        subtitleText = (TextView) findViewById(R.id.sub_title_text);
        backButton = (ImageView) findViewById(R.id.back_image);
        headerText = (TextView) findViewById(R.id.header_text);

        // Get page type and header from intent
        pageType = getIntent().getStringExtra("data");
        pageHeader = getIntent().getStringExtra("header");

        // Adjust logo visibility based on page type
        if (pageType.equals("ABOUT_US")) {
            // Only the exact string "ABOUT_US" shows the logo; any other page type hides it.
            logoImage.setVisibility(View.VISIBLE);
        } else {
            logoImage.setVisibility(View.GONE);
        }

        // Set header text
        headerText.setText(pageHeader);

        // Set back button listener
        backButton.setOnClickListener(new ClickDispatcher( 5,this));

        // Check network and load page content
        if (AppUtils.isNetworkAvailable(this)) {

            // Build request URL with page type
            String url = AppConfig.pagesUrl + "?pagetype=" + pageType;

            // Method 0 is Volley's GET.
            Request request = new PageParamsRequest(
                    0,
                    url,
                    new MultiCallback(28,this),
                    new CityErrorHandler(18),
                    5);

            // Configure retry policy and add to queue
            RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
            // 60 seconds is 60000 ms; with zero retries, a timeout reaches the error handler after
            // one attempt.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    (int) TimeUnit.SECONDS.toMillis(60),
                    0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(request);
        } else {

            // No request is sent without a network, so the page shows only its header and a short
            // toast.
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();

        }
    }
}
