/*
 * Market screen whose content depends on the "flag" extra: "M" loads the menu list, "P" loads
 * products for the stored menu id, and "F" loads default data, each through a ProductListRequest
 * on the shared Volley queue. onCreate styles the status bar and calls init_views. init_views
 * binds the views, gives each header control its own click listener and starts the request. Every
 * onResume then rebuilds the price-filter and menu lists from DashboardActivity's static data.
 * onRestart finishes and relaunches the activity with the same intent, so returning to this screen
 * rebuilds it from scratch.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import app.callback.MultiCallback;

import app.callback2.WrappedCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.ProductListRequest;
import app.callback3.MarketClickListener;
import app.callback3.BannerAdapter;
import app.callback3.MarketListAdapter;

import model.ProductItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.CityErrorHandler;
import app.callbacks.TaggedDispatcher;

import app.config.AppConfig;

import app.network.RequestQueueProvider;


public class MarketActivity extends AppCompatActivity {
    public RecyclerView category_recycler_view,menu_recycler_view,mar_item_list_recy,shop_recycler_view;
    public RelativeLayout re_general_symbol;
    public ImageView marget_cart,search_icon,back_btn;
    public String search_str="";
    public String sortOrder="0";
    public String priceFilter="0";
    public JSONArray menu_json_array;
    public ProgressBar show_on_bar;
    public LinearLayout no_network_page_layout;
    public Button retry_btn;
    public SwipeRefreshLayout swipeRefreshLayout;
    public String market_flag="";
    /**
     * All four start null; only list is filled here, in onResume.
     */
    public ArrayList list =null,categoryItems=null,featuredItems=null,banner_list=null;
    public TextView user_name , wallet_money,marget_sku,marget_ship_price;
    public ArrayList<ProductItem> collect_products;
    public String selectedCategoryId="-1",selectedMenuId="-1";

    public ProductItem selectedMenu = null;
    public RecyclerView search_recyler_view;
    /**
     * Holds the query string last built by get_proudct_with_category, for example
     * "?scat_id=7&token=" for a logged-out user whose menu id is 7.
     */
    public String search_url="";
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_activity_main);

        Window window =this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor( R.color.divider));

        Intent getIntent=getIntent();
        // getStringExtra returns null when there is no "flag" extra; the first flag comparison in
        // init_views then throws, and the catch below leaves the screen only partly set up.
        market_flag=getIntent.getStringExtra("flag");

        try{
            init_views();
        }catch (Exception e)
        {
            // Failures during setup are printed and the activity stays open with whatever views
            // were bound up to that point.
            e.printStackTrace();;
        }
    }

    public final void init_views()
    {
        user_name =findViewById(R.id.user_name);
        wallet_money=findViewById(R.id.wallet_money);
        back_btn=findViewById(R.id.iv_back);
        re_general_symbol=findViewById(R.id.re_general_symbol);
        shop_recycler_view=findViewById(R.id.shop_recycler_view);
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);
        marget_cart=findViewById(R.id.marget_cart);

        search_icon=findViewById(R.id.search_icon);
        no_network_page_layout=findViewById(R.id.no_network_page_layout);
        retry_btn=findViewById(R.id.retry_btn);

        marget_sku=findViewById(R.id.marget_sku);
        marget_ship_price=findViewById(R.id.marget_ship_price);

        user_name.setText(AppUtils.getMenuName(getApplicationContext()));

        // Compared ignoring case, as are the flags below, so "p" behaves like "P"; the hidden cart
        // and search icons still get their listeners further down.
        if (market_flag.equalsIgnoreCase("P"))
        {

            marget_cart.setVisibility(View.GONE);
            search_icon.setVisibility(View.GONE);
        }

        category_recycler_view =findViewById(R.id.category_recycler_view);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; the three managers below
        // use the same settings.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        category_recycler_view.setLayoutManager(layoutManager);

        menu_recycler_view =findViewById(R.id.menu_recycler_view);
        LinearLayoutManager layoutManager0 = new LinearLayoutManager(this, 1, false);
        menu_recycler_view.setLayoutManager(layoutManager0);

        mar_item_list_recy=findViewById(R.id.mar_item_list_recy);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, 1, false);
        mar_item_list_recy.setLayoutManager(layoutManager1);

        search_recyler_view=findViewById(R.id.search_recyler_view);
        LinearLayoutManager layoutManager_search = new LinearLayoutManager(this, 1, false);
        search_recyler_view.setLayoutManager(layoutManager_search);

        show_on_bar=findViewById(R.id.show_on_bar);

        swipeRefreshLayout.setVisibility(View.VISIBLE);
        no_network_page_layout.setVisibility(View.GONE);

        // Each control gets its own MarketClickListener holding this activity and a distinct
        // selector from 0 to 5.
        marget_ship_price.setOnClickListener(new MarketClickListener(this,0));
        category_recycler_view.setVisibility(View.GONE);
        menu_recycler_view.setVisibility(View.VISIBLE);
        marget_sku.setOnClickListener(new MarketClickListener(this,1));
        marget_cart.setOnClickListener(new MarketClickListener(this,2));
        back_btn.setOnClickListener(new MarketClickListener(this,3));

        retry_btn.setOnClickListener(new MarketClickListener(this,4));
        search_icon.setOnClickListener(new MarketClickListener(this,5));
        // The network is checked only once, here; when offline, nothing is requested and a toast
        // is shown, but the swipe-refresh listener below is still set.
        if (AppUtils.isNetworkAvailable(this))
        {
            show_on_bar.setVisibility(View.VISIBLE);
            re_general_symbol.setVisibility(View.GONE);
            // A flag other than M, P or F queues no request, and the progress bar shown just above
            // stays visible.
            if (market_flag.equalsIgnoreCase("M"))
            {
                get_menu_name("https://store.example/app/" + AppConfig.MENU_PATH);
            }
            else if (market_flag.equalsIgnoreCase("P"))
            {
                get_proudct_with_category("https://store.example/app/" + AppConfig.CATEGORY_PRODUCTS_PATH);
            }
            else if (market_flag.equalsIgnoreCase("F")){
                String url = AppConfig.HOME_PATH;
                // Unlike the other two branches, this one passes no URL.
                get_default_data();
            }

        }
        else
        {
            show_on_bar.setVisibility(View.GONE);
            Toast.makeText(MarketActivity.this, "No Network!", Toast.LENGTH_SHORT).show();
        }


        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pull-to-refresh is wired up whatever the flag or network state.
        swipeRefreshLayout.setOnRefreshListener(new ActionHandler(22,this));

        GridLayoutManager layoutManager_for_item = new GridLayoutManager(this, 2);
        // Two-column grid for the shop items.
        shop_recycler_view.setLayoutManager(layoutManager_for_item);
    }

    /**
     * Queues one menu request for the given URL: success goes to WrappedCallback with tag 20,
     * errors to CityErrorHandler with 15, and there is one attempt with a 60-second timeout.
     */
    public final void get_menu_name(String take_down_url)
    {
        Request stringRequest = new ProductListRequest(this,take_down_url,new WrappedCallback(20,this), new CityErrorHandler(15));
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout = 60000;// 60 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }
    public final void get_default_data()
    {
        // Uses the ProductListRequest constructor that takes only the activity and the two
        // callbacks.
        Request stringRequest = new ProductListRequest(this, new MultiCallback(25,this), new CityErrorHandler(16));
        RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout = 60000;// 60 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        requestQueue.add(stringRequest);
    }
    public final void get_proudct_with_category(String take_url)
    {
        // search_url is rebuilt on every call, not appended to. For example, menu id 12 with login
        // "1" and token "abc" gives take_url + "?scat_id=12&token=abc".
        search_url="?scat_id="+AppUtils.getMenuId(this);

        String check_login=AppUtils.getLogin(this);
        // The token is added only when getLogin returns exactly "1"; any other value sends the
        // token key with an empty value.
        if (check_login.equals("1")){
            search_url +="&token="+AppUtils.getToken(getApplicationContext());
        }
        else
        {
            search_url +="&token=";
        }
        // Success goes to TaggedDispatcher with tag 25, not to the WrappedCallback used for menus.
        Request stringRequest4 = new ProductListRequest(this,take_url +search_url, new TaggedDispatcher(25,this), new CityErrorHandler(15));
        RequestQueue requestQueue4 = RequestQueueProvider.getRequestQueue(this);
        int socketTimeout4 = 60000;// 60 seconds
        DefaultRetryPolicy policy4 = new DefaultRetryPolicy(socketTimeout4, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest4.setRetryPolicy(policy4);
        requestQueue4.add(stringRequest4);
    }
    @Override
    public final void onRestart() {
        super.onRestart();
        // finish() and startActivity(getIntent()) both take effect after this callback, so a fresh
        // instance with the same flag extra replaces this one and reloads from the network.
        finish();
        startActivity(getIntent());
    }
    @Override
    public final void onResume() {
        // Runs after onCreate and on every return to the front, replacing both adapters each time.
        super.onResume();
        try{
                MarketListAdapter m_sort_adapter = new MarketListAdapter(this, DashboardActivity.priceFilters,2);
                menu_recycler_view.setAdapter(m_sort_adapter);

                // If DashboardActivity.dashboardJson is null or lacks response.data.menu, the
                // exception goes to the catch below and mar_item_list_recy keeps its previous
                // adapter, or has none on first display.
                JSONObject menu_json_obj= DashboardActivity.dashboardJson.getJSONObject("response");
                menu_json_obj= menu_json_obj.getJSONObject("data");
                // This local shadows the field of the same name, so the field is not assigned
                // here.
                JSONArray menu_json_array= menu_json_obj.getJSONArray("menu");
                list=new ArrayList<ProductItem>();
                // A "Price" entry with an empty id always sits at position 0, so three menus give
                // four rows.
                ProductItem select_item=new ProductItem();
                select_item.id = "";
                select_item.name="Price";
                list.add(select_item);

                for (int m=0; m<menu_json_array.length() ; m++)
                {
                    JSONObject menu_inner_obj= menu_json_array.getJSONObject(m);
                    ProductItem c=new ProductItem();
                    // A missing menu_id or menu_name throws JSONException and abandons the whole
                    // list, because the adapter is only set after the loop finishes.
                    c.id = menu_inner_obj.getString("menu_id");
                    c.name = menu_inner_obj.getString("menu_name");
                    list.add(c);
                }
                BannerAdapter adapter = new BannerAdapter(MarketActivity.this, list,0);
                mar_item_list_recy.setAdapter(adapter);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
