/*
 * Shows one of three lists, Explore, Follow or Followed, chosen by the "flag" Intent extra, with a
 * cart-count badge in the toolbar. onCreate reads the cart count from CartDbHelper and picks the
 * title. When the network is reachable, it also picks one of three loaders, each of which queues a
 * request with a 60 second timeout and no retries, passing callbacks that receive this activity.
 * onStart rereads the cart count so the badge follows changes made while the screen was away. The
 * RecyclerView uses a one-column grid.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import android.os.Bundle;
import android.view.Window;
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

import app.callback.MultiCallback;

import app.config.AppConfig;

import app.cart.db.CartDbHelper;

import app.callbacks.TaggedDispatcher;

import app.callback3.GlobalListClickListener;
import app.callback3.GlobalListErrorListener;
import handlers.GlobalListRequest;
import app.callback3.PageParamsRequest;
import app.callback3.SellerListHandler;

import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.network.RequestQueueProvider;

import app.util.AppUtils;

public class GlobalListActivity extends AppCompatActivity {
    public TextView titleText;
    public TextView subTitleText;
    public TextView countText;
    public ImageView backButton;
    public ImageView cartButton;
    public ImageView filterButton;
    public RelativeLayout noInternetLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout emptyLayout;
    public FrameLayout cartCountLayout;
    public CartDbHelper cartDbHelper;
    public int cartCount;
    public ArrayList items = null;
    public String flag = "";
    public final ArrayList list = new ArrayList<>();

    /**
     * loadFollowList and loadFollowedList differ only in the SellerListHandler variant, the second
     * callback and the final GlobalListRequest argument (0 here, 1 in loadFollowedList).
     */
    public final void loadFollowList(String url) {
        Request request = new GlobalListRequest(this, url, new SellerListHandler(this, 1), new GlobalListErrorListener(this, 0), 0);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    public final void loadFollowedList(String url) {
        Request request = new GlobalListRequest(this, url, new SellerListHandler(this, 0), new TaggedDispatcher(23, this), 1);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    /**
     * Explore uses a PageParamsRequest instead, with MultiCallback(23, this) as its first callback
     * and a final argument of 4.
     */
    public final void loadExploreList(String url) {
        Request request = new PageParamsRequest(1, url, new MultiCallback(23, this), new GlobalListErrorListener(this, 1), 4);
        RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492904);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.clearFlags(67108864);
        window.setStatusBarColor(getResources().getColor(2131100461));
        this.cartDbHelper = new CartDbHelper(this, 0);
        this.cartCount = this.cartDbHelper.getCartCount();
        // The "flag" extra must be present. getStringExtra returns null for a missing key, and the
        // equalsIgnoreCase calls below would then throw, since onCreate has no try block.
        this.flag = getIntent().getStringExtra("flag");
        AppUtils.setup(this);
        this.titleText = (TextView) findViewById(2131296806);
        this.subTitleText = (TextView) findViewById(2131297483);
        this.backButton = (ImageView) findViewById(2131296842);
        this.noInternetLayout = (RelativeLayout) findViewById(2131296931);
        this.recyclerView = (RecyclerView) findViewById(2131297264);
        this.progressBar = (ProgressBar) findViewById(2131297213);
        this.emptyLayout = (SwipeRefreshLayout) findViewById(2131297435);
        this.countText = (TextView) findViewById(2131296534);
        this.cartCountLayout = (FrameLayout) findViewById(2131296532);
        this.cartButton = (ImageView) findViewById(2131296848);
        this.filterButton = (ImageView) findViewById(2131296852);
        // Matching ignores case. For example, "fs" fails "E", fails "F" on length, and matches
        // "FS", giving the title Followed. An unrecognised flag leaves the layout's own title in
        // place.
        if (this.flag.equalsIgnoreCase("E")) {
            this.titleText.setText("Explore");
        } else if (this.flag.equalsIgnoreCase("F")) {
            this.titleText.setText("Follow");
        } else if (this.flag.equalsIgnoreCase("FS")) {
            this.titleText.setText("Followed");
        }
        this.filterButton.setOnClickListener(new GlobalListClickListener(this, 0));
        // The badge text is only set when the count is positive; otherwise only the visibility
        // changes.
        if (this.cartCount > 0) {
            this.countText.setVisibility(0);
            this.countText.setText(String.valueOf(this.cartCount));
        } else {
            this.countText.setVisibility(8);
        }
        this.cartCountLayout.setOnClickListener(new GlobalListClickListener(this, 1));
        this.cartButton.setOnClickListener(new GlobalListClickListener(this, 2));
        this.items = new ArrayList<>();
        this.backButton.setOnClickListener(new GlobalListClickListener(this, 3));
        if (AppUtils.isNetworkAvailable(this)) {
            // The progress bar is switched on before a loader is chosen. With an unrecognised flag
            // it is left on, and this class queues no request.
            this.progressBar.setVisibility(0);
            this.noInternetLayout.setVisibility(8);
            if (this.flag.equalsIgnoreCase("E")) {
                loadExploreList("https://portal.example/app/" + AppConfig.explorePath);
            } else if (this.flag.equalsIgnoreCase("F")) {
                loadFollowList("https://portal.example/app/" + AppConfig.followPath);
            } else if (this.flag.equalsIgnoreCase("FS")) {
                loadFollowedList("https://portal.example/app/" + AppConfig.followedPath);
            }
        } else {
            this.progressBar.setVisibility(8);
            Toast.makeText(this, "No Network!", 0).show();
        }
        this.emptyLayout.setColorSchemeResources(2131099712);
        this.emptyLayout.setOnRefreshListener(new ActionHandler(20, this));
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        this.recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * onStart runs after onCreate and again each time the activity comes back to the foreground,
     * so the badge is recounted from a fresh CartDbHelper every time. The early return skips the
     * hiding step when the cart has items.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.cartDbHelper = new CartDbHelper(this, 0);
        this.cartCount = this.cartDbHelper.getCartCount();
        if (this.cartCount > 0) {
            this.countText.setVisibility(0);
            this.countText.setText(String.valueOf(this.cartCount));
            return;
        }
        this.countText.setVisibility(8);
    }
}
