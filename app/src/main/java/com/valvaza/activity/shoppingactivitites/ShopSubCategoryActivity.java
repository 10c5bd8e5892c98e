/*
 * Shows a screen with a horizontal row of child categories, a product grid, and two side lists:
 * one over DashboardActivity.priceFilters and one of markets. onCreate binds the views, wires
 * clicks to SubCategoryActivityClickListener instances tagged by integer, shows the cart badge and
 * titles the screen from the catName preference. With a network, it also queues loadProducts,
 * whose callback object receives this activity. loadMarkets fills the side lists from JSON held
 * statically in DashboardActivity, and sortProducts reorders sortedProducts in place and rebinds
 * the grid. Both are static, take the activity, and need onCreate to have bound the views and
 * created the lists first.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.CallbackDispatcher;
import app.callback3.ResponseDispatcher;

import app.payment.SortComparator;
import app.payment.SubCategoryActivityClickListener;
import app.payment.ShopSubCategoryAdapter;

import model.ProductItem;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.R;
import com.valvaza.activity.DashboardActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.util.AppState;
import app.util.AppUtils;

import app.cart.db.CartDbHelper;

import adapter.ProductAdapter;

import app.config.AppConfig;

import app.callbacks.CityErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShopSubCategoryActivity extends AppCompatActivity {


    public static final int DEFAULT_SORT = 0;
    public ArrayList products;
    public TextView titleText,headerText, cartBadge,filterTextOne,filterPromptText,filterTextTwo;
    public ImageView backButton, homeButton, cartIcon,logoImage;
    public RelativeLayout contentLayout;
    /**
     * marketList is bound to the rv_brand_list view and categoryList to rv_category_list;
     * loadMarkets sets the adapters on both.
     */
    public RecyclerView subCategoryList,productGrid,categoryList,marketList;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    /**
     * loadMarkets parses into a local variable of the same name and leaves this field untouched.
     */
    public JSONArray marketData;

    /**
     * Bound to the ll_home view; its click goes to the listener tagged 5.
     */
    public LinearLayout cartLayoutFrame;
    public LinearLayout brandLayout, marketLayout, backLayout;
    public RadioButton radioSortFirst, radioSortSecond, radioSortThird;
    public AlertDialog sortDialog;
    public ImageView sortIcon;
    /**
     * Both are null until onCreate replaces them with empty lists, and sortProducts sorts
     * sortedProducts in place.
     */
    public ArrayList sortedProducts = null;
    public ArrayList  filteredProducts = null;
    public String  minPrice = "0" ;
    public String maxPrice = "0" ;
    /**
     * Unlike the category screen, selectedId is not final here, so listeners holding this activity
     * may change it from "-1". sortOrder starts at "L".
     */
    public String selectedId = "-1";
    public String sortOrder = "L";
    public FrameLayout cartLayout;
    public Button retryButton;

    /**
     * Null until loadMarkets runs. Each call then replaces it with a new list rather than
     * appending to the old one.
     */
    public ArrayList markets = null;



    /**
     * Attaches an adapter over DashboardActivity.priceFilters to categoryList. It then walks
     * response.data.market in DashboardActivity.dashboardJson, turns each entry's market_id and
     * market_name into a ProductItem, and shows the resulting list in marketList.
     */
    public static void loadMarkets(ShopSubCategoryActivity activity){
        try{

            ShopSubCategoryAdapter adapter = new ShopSubCategoryAdapter(activity, DashboardActivity.priceFilters, 1);
            activity.categoryList.setAdapter(adapter);


            // A missing key, a value that is not an object, or a null dashboardJson throws here.
            // The catch below logs it and returns, and the price-filter adapter set just above
            // stays attached.
            JSONObject dashboardResponse = DashboardActivity.dashboardJson.getJSONObject("response");
            dashboardResponse = dashboardResponse.getJSONObject("data");

            JSONArray marketData = dashboardResponse.getJSONArray("market");
            // markets is replaced before the loop, but its adapter is set only after it. If, say,
            // the third of five entries lacks market_name, markets keeps two items and marketList
            // is left unchanged.
            activity.markets = new ArrayList();
            for (int i = 0; i < marketData.length(); i++) {

                JSONObject c = marketData.getJSONObject(i);
                ProductItem category = new ProductItem();
                category.marketId = c.getString("market_id");
                category.marketName = c.getString("market_name");
                activity.markets.add(category);
            }

            ShopSubCategoryAdapter adapterx = new ShopSubCategoryAdapter(activity, activity.markets, 0);
            activity.marketList.setAdapter(adapterx);


        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Sorts sortedProducts in place with a stable Collections.sort and rebuilds the grid's adapter
     * over the sorted list. It matches the category screen's version except for the integers
     * passed to SortComparator and ProductAdapter. A null sortedProducts throws, so it needs
     * onCreate to have run first.
     */
    public static void sortProducts(ShopSubCategoryActivity activity, String filterType) {
        SortComparator s = new SortComparator(1 , filterType);
        Collections.sort(activity.sortedProducts, s);
        activity.productGrid.removeAllViewsInLayout();
        ProductAdapter adapter = new ProductAdapter(activity, activity.sortedProducts, 1, 0);
        activity.productGrid.setAdapter(adapter);
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_sub_category3);

        // Clears the shared static page title each time this screen is created.
        AppState.pageTitle = "";
        titleText = findViewById(R.id.tv_title);
        filterPromptText = findViewById(R.id.tv_filter_prompt);
        headerText = findViewById(R.id.tv_header_text);
        backButton = findViewById(R.id.iv_back);
        contentLayout = findViewById(R.id.rl_content);
        subCategoryList = findViewById(R.id.rv_child_category_list);
        productGrid = findViewById(R.id.rv_product_grid);
        loadingBar = findViewById(R.id.pb_loading);
        refreshLayout = findViewById(R.id.srl_layout);
        homeButton = findViewById(R.id.iv_shop_home);

        cartBadge = findViewById(R.id.tv_badge);
        cartLayout = findViewById(R.id.fl_cart);
        // Kept as a local because only its click listener is needed.
        ImageView menuCommon= findViewById(R.id.iv_menu_common);
        marketLayout = findViewById(R.id.ll_market);
        brandLayout = findViewById(R.id.ll_brand);
        retryButton = findViewById(R.id.btn_retry);
        categoryList = findViewById(R.id.rv_category_list);
        filterTextTwo = findViewById(R.id.tv_filter2);
        filterTextOne = findViewById(R.id.tv_filter1);
        marketList =  findViewById(R.id.rv_brand_list);
        cartIcon = findViewById(R.id.iv_cart);
        backLayout = findViewById(R.id.ll_back);
        cartLayoutFrame = findViewById(R.id.ll_home);
        logoImage = findViewById(R.id.iv_common);

        // Every listener is the same class, told apart only by the integer passed with this
        // activity.
        cartLayoutFrame.setOnClickListener(new SubCategoryActivityClickListener(this , 5));

        backLayout.setOnClickListener(new SubCategoryActivityClickListener(this , 6));

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(categoryLayoutManager);

        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        marketList.setLayoutManager(brandLayoutManager);


        brandLayout.setOnClickListener(new SubCategoryActivityClickListener(this , 7));


        filterTextTwo.setOnClickListener(new SubCategoryActivityClickListener(this , 8));

        filterTextOne.setOnClickListener(new SubCategoryActivityClickListener(this , 9));

        retryButton.setOnClickListener(new SubCategoryActivityClickListener(this , 10));

        menuCommon.setOnClickListener(new SubCategoryActivityClickListener(this , 11));

        // These replace the null defaults before the request below is queued.
        products = new ArrayList();
        sortedProducts = new ArrayList();
        filteredProducts = new ArrayList();

        CartDbHelper cartDbHelper = new CartDbHelper(this , 0);
        int cartCount = cartDbHelper.getCartCount();

        // A positive count shows the badge with the number, so 4 items shows "4". Zero hides it.
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }


        cartLayout.setOnClickListener(new SubCategoryActivityClickListener(this , 12));

        homeButton.setOnClickListener(new SubCategoryActivityClickListener(this , 13));


        backButton.setOnClickListener(new SubCategoryActivityClickListener(this , 0));
        // Stores the preferences handle in the static AppUtils.preferences as well. A missing
        // catName gives an empty title.
        SharedPreferences preferences = AppUtils.preferences = getSharedPreferences("eMariners", Context.MODE_PRIVATE);
        titleText.setText(preferences.getString("catName", ""));
        // The title comes from the catName preference, but the prompt uses the menu name, so a
        // menu name of Shoes gives "Buy Shoes (Click here to filter)".
        filterPromptText.setText("Buy " + AppUtils.getMenuName(this)+" (Click here to filter)");
        // With a network, the loading bar is shown and the content hidden, and nothing here
        // reverses that. Offline, only a toast is shown and no request is made.
        if (AppUtils.isNetworkAvailable(this)) {
            loadingBar.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.GONE);

            String allLevels = AppConfig.appId;

            loadProducts();

        } else {
            loadingBar.setVisibility(View.GONE);
            Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();

        }

        refreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // Refresh gestures go to a ResponseDispatcher given this activity, not straight to
        // loadProducts.
        SwipeRefreshLayout.OnRefreshListener listener2 = new ResponseDispatcher(10 ,this);

        refreshLayout.setOnRefreshListener(listener2);

        LinearLayoutManager subCategoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        subCategoryList.setLayoutManager(subCategoryLayoutManager);

        // The two-argument GridLayoutManager constructor takes a span count, and VERTICAL is 1, so
        // the grid has a single column.
        GridLayoutManager productsLayoutManager = new GridLayoutManager(this, GridLayoutManager.VERTICAL);
        productGrid.setLayoutManager(productsLayoutManager);

    }


    /**
     * Refreshes the badge whenever the screen becomes visible again, including right after
     * onCreate.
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



    /**
     * Queues one ApiRequest with a CallbackDispatcher holding this activity and returns at once.
     * The timeout is 60000 ms with 0 retries, so the request is attempted only once.
     */
    public final void loadProducts(){

        Request stringRequest = new ApiRequest(this,
                new CallbackDispatcher(9 ,this), new CityErrorHandler(27)
        );

        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

}
