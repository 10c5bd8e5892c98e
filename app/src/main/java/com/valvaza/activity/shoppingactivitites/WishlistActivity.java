/*
 * Shows the wishlist in a two-column grid. onCreate binds the views, shows the cart badge, and
 * uses AppState.wishlistTitle as the title, falling back to "Wishlist" when it is empty. It then
 * wires the cart and back clicks and queues loadWishlist straight away. The shared static
 * wishlistTitle ties this screen to whatever set it, and onBackPressed clears it so the next
 * opening starts with the default title. onStart refreshes the badge whenever the screen becomes
 * visible.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;

import app.payment.WishlistClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.R;

import app.config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.callbacks.CityErrorHandler;

import app.util.AppState;

import app.cart.db.CartDbHelper;

import app.network.RequestQueueProvider;

public class WishlistActivity extends AppCompatActivity {


    public ImageView backButton;
    public TextView titleText,headerText, cartBadge;
    public RecyclerView recyclerView;
    public ArrayList wishlistItems;
    public SwipeRefreshLayout refreshLayout;
    public FrameLayout cartLayout;


    /**
     * Requests AppConfig.wishlistUrl with a CallbackDispatcher2 holding this activity and returns
     * at once. The 60000 ms timeout with 0 retries means a slow or failed call is not repeated.
     */
    public final void loadWishlist(){
        String url = AppConfig.wishlistUrl;
        Request stringRequest = new ApiRequest(this,
                url, new CallbackDispatcher2(15 , this),
                new CityErrorHandler(28), 26
        );
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        AppState.wishlistTitle = "";
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist);
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_title);
        headerText = findViewById(R.id.tv_header_text);
        refreshLayout = findViewById(R.id.srl_layout);
        recyclerView = findViewById(R.id.rv_product_list);
        cartBadge = findViewById(R.id.tv_badge);
        cartLayout = findViewById(R.id.fl_cart);
        new CartDbHelper(this,3);
        wishlistItems = new ArrayList<>();
        int cartCount = new CartDbHelper(this, 0).getCartCount();
        // A positive count shows the badge with the number, so 5 items shows "5". Zero hides it.
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }
        // equals is called on the static field, so it must not be null. "" means no custom title
        // was set, and then the default is used.
        if(AppState.wishlistTitle.equals(""))
            titleText.setText("Wishlist");
        else
            titleText.setText(AppState.wishlistTitle);

        cartLayout.setOnClickListener(new WishlistClickListener(this, 0));

        backButton.setOnClickListener(new WishlistClickListener(this, 1));

        // Loads straight away, without the network check and loading bar the other shopping
        // screens use.
        loadWishlist();

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Refresh gestures go to a CallbackDispatcher given this activity rather than calling
        // loadWishlist directly.
        SwipeRefreshLayout.OnRefreshListener listener = new CallbackDispatcher(10, this);
        refreshLayout.setOnRefreshListener(listener);

        // A span count of 2 gives two columns, unlike the single-column grids of the other screens
        // here.
        GridLayoutManager productsLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(productsLayoutManager);
    }

    /**
     * Re-reads the cart count each time the screen becomes visible, so the badge reflects changes
     * made on other screens.
     */
    @Override
    public final void onStart() {
        super.onStart();
        CartDbHelper cartDbHelper = new CartDbHelper(this, 0);
        int cartCount = cartDbHelper.getCartCount();
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }
    }
}
