/*
 * Shows a product category screen. onCreate binds the views, wires each clickable view to a
 * ShopCategoryClickListener tagged with its own integer, and shows the cart count read from
 * CartDbHelper. When the network is available it also queues one Volley request through
 * loadProducts, whose callback objects are given this activity. State lives in public fields so
 * those listener and callback objects can read and replace the product lists, price bounds and
 * sort controls. sortProducts needs sortedProducts, which is non-null only after onCreate has run,
 * and onStart re-reads the cart count each time the screen becomes visible.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;

import app.payment.ShopCategoryClickListener;
import app.payment.SortComparator;

import adapter.ProductAdapter;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.cart.db.CartDbHelper;

import app.util.AppState;
import app.util.AppUtils;

import app.config.AppConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

import app.callbacks.CityErrorHandler;

public class ShopCategoryActivity extends AppCompatActivity {

    public static final int DEFAULT_SORT = 0;
    public RadioButton radioSortFirst;
    public ImageView sortIcon;
    public RadioButton radioSortSecond;
    public RadioButton radioSortThird;
    public AlertDialog sortDialog;
    public JSONArray productArray;
    /**
     * Raw lists. sortedProducts and filteredProducts start as null and are replaced by empty lists
     * in onCreate, so any code that touches them must run after onCreate.
     */
    public ArrayList categoryItems;
    public ArrayList sortedProducts = null;
    public ArrayList  filteredProducts = null;
    /**
     * Starting values for the filter and sort state: filterType "L", and both price bounds "0",
     * held as strings rather than numbers.
     */
    public String filterType = "L" ;
    public String  minPrice = "0" ;
    public String maxPrice = "0" ;
    public FrameLayout cartLayout;
    public TextView titleText,filterPromptText,headerText, cartBadge , filterTextOne , filterTextTwo;
    public final String selectedId="-1";
    public ImageView backButton, menuButton, logoImage;
    public LinearLayout sortLayout, filterLayout, backLayout, homeLayout;
    public RelativeLayout contentLayout;
    public Button retryButton;
    public ImageView homeButton ;
    public RecyclerView categoryList;
    public RecyclerView brandList;
    public RecyclerView subCategoryList,productGrid;
    public ProgressBar loadingBar;
    public SwipeRefreshLayout refreshLayout;
    public ImageView cartIcon;
    /**
     * The last count read from CartDbHelper. onCreate and onStart refresh it, and it decides
     * whether the badge is shown.
     */
    public int cartCount;


    /**
     * Sorts sortedProducts in place with a SortComparator built from filterType. It then clears
     * the grid's child views and attaches a fresh ProductAdapter over the same list, so the grid
     * redraws in the new order. Collections.sort is stable, so products the comparator ranks equal
     * keep their earlier relative order. An empty list simply gives an empty grid, but a null list
     * throws, so this must not run before onCreate.
     */
    public static void sortProducts(ShopCategoryActivity activity, String filterType) {


        SortComparator s = new SortComparator(0 , filterType);
        Collections.sort(activity.sortedProducts, s);
        activity.productGrid.removeAllViewsInLayout();
        ProductAdapter adapter = new ProductAdapter(activity, activity.sortedProducts, 2, 0);
        activity.productGrid.setAdapter(adapter);

    }


    /**
     * Builds one ApiRequest carrying two callback objects constructed with this activity, then
     * adds it to the shared queue from RequestQueueProvider. The method returns at once; any
     * result arrives later through those callback objects, not through a return value.
     */
    public final void loadProducts(){

        Request stringRequest = new ApiRequest(this ,
                new CallbackDispatcher2(13, this), new CityErrorHandler(27)
        );
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        // TimeUnit turns 60 seconds into 60000 ms. With the retry count at 0 the request is tried
        // only once, so the backoff multiplier never takes effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_category2);
        // Clears the shared static page title each time this screen is created.
        AppState.pageTitle = "";
        // The cart count is read here so the badge is correct on first display; onStart reads it
        // again right after.
        CartDbHelper cartDbHelper = new CartDbHelper(this , 0);
        cartCount = cartDbHelper.getCartCount();

        backLayout = findViewById(R.id.ll_back);
        titleText = findViewById(R.id.tv_title);

        filterPromptText=findViewById(R.id.tv_filter_prompt);
        headerText=findViewById(R.id.tv_header_text);
        backButton = findViewById(R.id.iv_back);
        contentLayout = findViewById(R.id.rl_content);
        sortLayout = findViewById(R.id.ll_sort);
        filterLayout = findViewById(R.id.ll_filter);
        retryButton = findViewById(R.id.btn_retry);
        categoryList = findViewById(R.id.rv_category_list);
        filterTextTwo = findViewById(R.id.tv_filter2);
        filterTextOne = findViewById(R.id.tv_filter1);
        brandList =  findViewById(R.id.rv_brand_list);
        subCategoryList = findViewById(R.id.rv_sub_category_list);
        productGrid = findViewById(R.id.rv_product_grid);
        loadingBar = findViewById(R.id.pb_loading);
        refreshLayout = findViewById(R.id.srl_layout);
        cartBadge = findViewById(R.id.tv_badge);
        cartLayout = findViewById(R.id.fl_cart);
        homeButton = findViewById(R.id.iv_shop_home);
        menuButton = findViewById(R.id.iv_menu_common);
        logoImage = findViewById(R.id.iv_common);
        homeLayout = findViewById(R.id.ll_home);
        cartIcon = findViewById(R.id.iv_cart);

        // Every clickable view gets the same listener class and is told apart only by the integer
        // passed alongside this activity.
        backLayout.setOnClickListener(new ShopCategoryClickListener(this , 5));

        homeLayout.setOnClickListener(new ShopCategoryClickListener(this , 6));
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        categoryList.setLayoutManager(categoryLayoutManager);

        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        brandList.setLayoutManager(brandLayoutManager);


        filterLayout.setOnClickListener(new ShopCategoryClickListener(this , 7));


        filterTextTwo.setOnClickListener(new ShopCategoryClickListener(this , 8));

        filterTextOne.setOnClickListener(new ShopCategoryClickListener(this , 9));

        retryButton.setOnClickListener(new ShopCategoryClickListener(this , 10));

        menuButton.setOnClickListener(new ShopCategoryClickListener(this , 11));

        // A positive count shows the badge with the number, so 3 items shows "3". Zero hides it
        // with GONE, so it takes no space in the layout.
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }

        cartLayout.setOnClickListener(new ShopCategoryClickListener(this , 12));

        homeButton.setOnClickListener(new ShopCategoryClickListener(this , 13));

        // These replace the null defaults before any request is queued further down.
        categoryItems = new ArrayList();
        sortedProducts = new ArrayList();
        filteredProducts = new ArrayList();




        backButton.setOnClickListener(new ShopCategoryClickListener(this , 0));
        titleText.setText(AppUtils.getMenuName(this));
        // Builds the prompt from the menu name: a menu name of Shoes gives "Buy Shoes (Click here
        // to filter)". getMenuName is called twice, once for the title and once here.
        filterPromptText.setText("Buy " + AppUtils.getMenuName(this)+" (Click here to filter)");
        // With a network, the loading bar is shown and the content hidden, and nothing in this
        // method reverses that. Without one, no request is made, the bar is hidden and the content
        // layout keeps the visibility it has in the layout file.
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

        // A swipe-to-refresh gesture goes to a CallbackDispatcher given this activity rather than
        // calling loadProducts directly.
        SwipeRefreshLayout.OnRefreshListener listener2 = new CallbackDispatcher(8 , this);

        refreshLayout.setOnRefreshListener(listener2);

        // Sub-categories scroll sideways in a single row.
        LinearLayoutManager subCategoryLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        subCategoryList.setLayoutManager(subCategoryLayoutManager);

        // The two-argument GridLayoutManager constructor takes a span count, so passing the
        // constant VERTICAL, whose value is 1, gives a single-column grid.
        GridLayoutManager productsLayoutManager = new GridLayoutManager(this, GridLayoutManager.VERTICAL);
        productGrid.setLayoutManager(productsLayoutManager);

    }

    /**
     * Runs after onCreate and again whenever the screen comes back into view, so the badge picks
     * up cart changes made on other screens.
     */
    @Override
    public final void onStart() {
        super.onStart();
        CartDbHelper cartDbHelper = new CartDbHelper(this, 0);
        cartCount = cartDbHelper.getCartCount();
        if (cartCount > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(String.valueOf(cartCount));
        } else {
            cartBadge.setVisibility(View.GONE);
        }
    }

}
