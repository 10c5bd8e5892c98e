/*
 * Shows one notification from the date, title, message and image passed in intent extras, then
 * requests notification data from the server behind a dialog that cannot be cancelled. Pressing
 * back returns to NotificationActivity instead of only closing this screen.
 */
package com.valvaza.activity;

import app.api.ApiRequest;
import app.callback2.WrappedCallback;
import app.callback3.CallbackDispatcher2;
import app.callback3.ClickDispatcher;

import app.config.AppConfig;

import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

public class NotificationDetails extends AppCompatActivity {
    public TextView dateText;
    public ImageView backButton;
    public ImageView image;
    /**
     * Filled from the "id" intent extra in onCreate.
     */
    public String notificationId = "";
    public TextView titleText;
    public TextView messageText;

    public ProgressDialog loadingDialog;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Starts NotificationActivity after the default back handling has run.
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(67108864);
        this.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.notificationdetails_activity);

        // Initialize Views
        backButton = (ImageView) findViewById(R.id.back_arrow);
        dateText = (TextView) findViewById(R.id.date_label);
        image = (ImageView) findViewById(R.id.noti_image);
        titleText = (TextView) findViewById(R.id.details_title);
        messageText = (TextView) findViewById(R.id.product_name);

        // Set click listener for back button
        backButton.setOnClickListener(new ClickDispatcher( 4,this));

        // Get notification ID from intent
        notificationId = getIntent().getStringExtra("id");

        // Set notification data
        dateText.setText(getIntent().getStringExtra("date"));
        // setText with a missing extra shows an empty view.
        titleText.setText(getIntent().getStringExtra("title"));
        messageText.setText(getIntent().getStringExtra("msg"));

        // Load image if available
        if (getIntent().getStringExtra("image").equals("")) {
            // An empty image extra hides the view, so no blank space is left.
            image.setVisibility(View.GONE);
        } else {
            // Glide loads the image asynchronously from the string in the "image" extra.
            Glide.with(this)
                    .load(getIntent().getStringExtra("image"))
                    .into(image);
        }

        // Initialize ProgressDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait..");
        loadingDialog.setCancelable(false);
        // Shown before the request is queued; it is not cancelable, so the user cannot dismiss it
        // while the request is running.
        loadingDialog.show();


        // Load notification details from server
        RequestQueue queue = RequestQueueProvider.getRequestQueue(getApplicationContext());
        // Requests the same notificationPath endpoint as NotificationActivity, with this activity
        // passed to both the success and the error handler.
        queue.add(new ApiRequest((Object) this,
                "https://shop.example/app/" + AppConfig.notificationPath,
                new WrappedCallback(25, this),
                new CallbackDispatcher2(0, this),
                7
        ));
    }
}
