/*
 * Shows the user's notifications, opening a local SQLite helper and requesting the list from the
 * server. onCreate binds the views, opens the "notificationDB" database for reading, sets up
 * pull-to-refresh, and calls loadNotifications behind a dialog that cannot be cancelled. onDestroy
 * closes the helper it opened.
 */
package com.valvaza.activity;

import app.callback.MultiCallback;
import app.callback3.ClickDispatcher;
import app.cart.db.CartDbHelper;
import app.dispatch.ActionHandler;
import app.api.ApiRequest;

import app.config.AppConfig;

import com.android.volley.RequestQueue;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;

public class NotificationActivity extends AppCompatActivity {
    public RecyclerView notificationList;
    public ArrayList notifications;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Created in onCreate and closed in onDestroy, so it lives exactly as long as the activity.
     */
    public CartDbHelper dbHelper;
    public ImageView backButton;
    public TextView titleText;
    public ProgressDialog loadingDialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.noti_activity);

        // Initialize views
        backButton = (ImageView) findViewById(R.id.back_arrow);
        notificationList = (RecyclerView) findViewById(R.id.notification_list);
        titleText = (TextView) findViewById(R.id.notification_title);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.notification_swipe_refresh);

        // Initialize database helper
        dbHelper = new CartDbHelper(this, "notificationDB", null, 1);

        // Initialize notifications list
        notifications = new ArrayList();

        // Set back button listener
        backButton.setOnClickListener(new ClickDispatcher( 3,this));

        // Query notifications from local database
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        // The readable database is also stored on the helper, so code that holds dbHelper can
        // reach the same connection.
        dbHelper.database = readableDatabase;
        // The row count is read and then discarded, and the cursor is closed at once so it does
        // not stay open.
        Cursor cursor = readableDatabase.rawQuery("SELECT  * FROM notification", null);
        cursor.getCount();
        cursor.close();

        // Configure Swipe Refresh
        swipeRefresh.setColorSchemeResources(R.color.colorPrimaryDark);
        // A refresh gesture calls this handler, which receives this activity.
        swipeRefresh.setOnRefreshListener(new ActionHandler( 24, this));

        // Initialize ProgressDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait..");
        loadingDialog.setCancelable(false);
        // The dialog cannot be cancelled, so it stays up until one of the request callbacks
        // handles it.
        loadingDialog.show();

        // Load data from server
        loadNotifications();
    }

    @Override
    protected void onDestroy() {
        // The null check guards the case where onCreate failed before the helper was created.
        if (dbHelper != null) {
            dbHelper.close();
        }
        super.onDestroy();
    }

    public final void loadNotifications() {
        // The application context is used to get the queue, so it is not tied to this activity's
        // lifetime.
        RequestQueue queue = RequestQueueProvider.getRequestQueue(getApplicationContext());

        // The success and error handlers are two classes, both named MultiCallback, from different
        // packages.
        queue.add(new ApiRequest(
                (Object) this,
                "https://shop.example/app/" + AppConfig.notificationPath,
                new MultiCallback( 27,this),
                new app.callback4.MultiCallback(29, this),
                6
        ));
    }
}
