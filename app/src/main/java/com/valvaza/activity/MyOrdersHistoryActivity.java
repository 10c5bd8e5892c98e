/*
 * Shows the order history list for the user, fetching either the seller orders or the customer
 * order history from the server. onCreate binds the views and sets up the drawer, the swipe
 * refresh and the list layout. It then checks the network and, depending on the "sellerorder"
 * intent extra, passes one of two endpoints to fetchOrders. fetchOrders queues a single Volley
 * request whose success and error handlers receive this activity.
 */
package com.valvaza.activity;

import app.api.ApiRequest;

import app.callback2.WrappedCallback;
import app.callback3.OrdersHistoryClickListener;
import app.callback4.MultiCallback;
import app.callbacks.CityErrorHandler;
import app.util.AppState;
import app.util.AppUtils;

import com.android.volley.RequestQueue;
import com.android.volley.DefaultRetryPolicy;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import com.bumptech.glide.Glide;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class MyOrdersHistoryActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    public RecyclerView ordersList;
    /**
     * Created empty in onCreate, before any request is sent.
     */
    public ArrayList orders;
    public ProgressBar progressBar;
    public ProgressDialog loadingDialog;
    public View headerView;
    public SwipeRefreshLayout swipeRefresh;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ImageView menuIcon;
    public ImageView backButton;
    public TextView headerTitle;
    public ArrayList items = null;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Navigation is delegated to AppUtils, which gets the chosen item id, this activity and
        // the full drawer menu.
        AppUtils.navigateFromMenu(menuItem.getItemId(), this, navigationView.getMenu());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer opens from the end edge, so it is closed at Gravity.END once navigation has
        // started.
        drawerLayout.closeDrawer(Gravity.END);
        // Returning true tells NavigationView the item was handled, so it is shown as selected.
        return true;
    }

    /**
     * Builds an ApiRequest for the given URL, attaches a success callback and an error handler
     * that both receive this activity, and adds it to the shared request queue.
     */
    public final void fetchOrders(String str) {
        ApiRequest request = new ApiRequest((Object) this, str,
                new WrappedCallback(23, this), new CityErrorHandler(17), 5);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        // The timeout is 60 seconds (TimeUnit.SECONDS.toMillis(60) = 60000 ms) with zero retries,
        // so a slow server gives one long attempt and then a single error callback.
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public final void onBackPressed() {
        // finish() runs after the default back handling, so the activity is always closed rather
        // than kept in the back stack.
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.myorders_history_activity);

        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);  // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.clearFlags(67108864);  // FLAG_TRANSLUCENT_STATUS
        // The status bar colour takes effect only because the two flag changes above run first.
        window.setStatusBarColor(getResources().getColor(R.color.status_bar_color));

        // Initialize ProgressDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait...");
        // Not cancelable, so the user cannot dismiss it by tapping outside or pressing back while
        // a request is running.
        loadingDialog.setCancelable(false);

        // Initialize Views
        headerTitle = (TextView) findViewById(R.id.header_title);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        ordersList = (RecyclerView) findViewById(R.id.orders_list);
        menuIcon = (ImageView) findViewById(R.id.action_menu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        backButton = (ImageView) findViewById(R.id.back_btn);
        // Initialize List
        orders = new ArrayList();

        Menu menu = navigationView.getMenu();
        MenuItem logout = menu.findItem(R.id.nav_logout);
        MenuItem login = menu.findItem(R.id.nav_login);

        // A stored login value of "1" shows the login item and hides logout; any other value does
        // the reverse.
        if (AppUtils.getLogin(this).equals("1")) {
            logout.setVisible(false);
            login.setVisible(true);
        } else {
            logout.setVisible(true);
            login.setVisible(false);
        }

        // Set click listeners
        backButton.setOnClickListener(new OrdersHistoryClickListener(this, 0));

        // Configure Swipe Refresh
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        // A pull-to-refresh gesture calls this listener, which is given this activity.
        swipeRefresh.setOnRefreshListener(new MultiCallback(27, this));

        // Configure RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ordersList.setLayoutManager(linearLayoutManager);

        // Set up navigation view
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Set up header view
        headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        // This local shadows the headerTitle field: it points at the name view in the drawer
        // header, while the field stays bound to the page title.
        TextView headerTitle = (TextView) headerView.findViewById(R.id.name);
        CircleImageView headerImage = (CircleImageView) headerView.findViewById(R.id.profile_image);

        // Set header title and image
        headerTitle.setText(AppState.userName);
        // Glide loads the profile image asynchronously and centre-crops it into the circular
        // header view.
        Glide.with(this)
                .load(AppState.profileImageUrl)
                .centerCrop().into(headerImage);

        // Set menu icon listener
        menuIcon.setOnClickListener(new OrdersHistoryClickListener(this, 1));

        // Check network and load data
        if (AppUtils.isNetworkAvailable(this)) {
            // The dialog is shown before the request is queued.
            loadingDialog.show();
            Intent in11 = getIntent();
            // Only the exact extra "1" selects seller orders; a missing extra or any other value,
            // such as "0", falls back to the customer order history.
            if (in11.getStringExtra("sellerorder") != null) {
                if (in11.getStringExtra("sellerorder").equals("1")) {

                    // Show seller orders
                    fetchOrders("https://shop.example/app/down_seller_order");

                } else {

                    // Show customer orders
                    fetchOrders("https://shop.example/app/order_history");

                }
            } else {

                // Show customer orders
                fetchOrders("https://shop.example/app/order_history");

            }
        } else {

            // Show error message
            progressBar.setVisibility(View.GONE);
            // In this branch no request is sent and the loading dialog is never shown; only the
            // progress bar is hidden.
            Toast.makeText(this, "No Network!", Toast.LENGTH_LONG).show();

        }

    }
}
