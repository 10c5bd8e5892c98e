/*
 * Home dashboard of the shop. onCreate builds six static price bands, queues a dashboard request
 * and binds the navigation views, whose clicks go to DashboardClickListener with modes 0 to 6.
 * When online, it then either shows the cart count and queues a DashboardRequest for a logged-in
 * user or calls loadUserDetails. The static helpers loadHomeData, fetchProducts, fetchOffers and
 * fetchCategories are given this activity and queue further requests. Each of those requests uses
 * a 60-second timeout and no retries. The response listeners receive the activity and fill its
 * public lists and views; showProducts then renders the products list.
 */
package com.valvaza.activity;

import app.ui.TaskRunnable;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import app.callback3.DashboardRequest;
import app.callback3.DashboardResponseListener;
import app.callback3.DashboardErrorListener;
import app.callback3.DashboardCallback;
import app.callback3.PageParamsRequest;

import app.cart.db.CartDbHelper;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.callback3.DashboardMenuResponseListener;
import app.callback3.DashboardClickListener;

import app.util.AppState;
import app.util.AppUtils;

import app.config.AppConfig;

import adapter.DealAdapter;

import app.callback4.MultiCallback;

import app.callbacks.CityErrorHandler;



import app.network.RequestQueueProvider;

public class DashboardActivity extends AppCompatActivity {

   /**
    * Static, so other screens can read the price bands without this activity; each onCreate
    * replaces the list with a new one.
    */
   public static ArrayList priceFilters;
   public static JSONObject dashboardJson;
   /**
    * Public and final, so the response listeners that receive this activity fill these lists in
    * place and showProducts reads products afterwards.
    */
   public final ArrayList categories = new ArrayList();
   public final ArrayList products = new ArrayList();
   public final ArrayList banners = new ArrayList();
   public SectionedRecyclerViewAdapter dataHolder;
   public ProgressDialog progressDialog;
   public ImageView offersImage;
   public ImageView notificationImage;
   public LinearLayout categoryLayout;
   public LinearLayout orderLayout;
   public LinearLayout accountLayout;
   public SliderView bannerSlider;
   public TextView cartCountText;
   public RecyclerView productRecycler;
   public RecyclerView categoryRecycler;
   public CartDbHelper cartDatabase;
   /**
    * Set by the first back press so that a later press exits instead of showing the toast again.
    */
   public boolean backPressedOnce = false;
   public HashMap filterMap = new HashMap();
   public FrameLayout cartContainer;
   public String selectedFilter = "";
   /**
    * Compared with "1" in onResume; nothing in this class changes it from "0", so the dismissal
    * there depends on other code setting this public field.
    */
   public String loginState = "0";
   public String userId = "";


   /**
    * Queues the home-page request to AppConfig.homeEndpoint, using the five-argument
    * DashboardRequest constructor with byte mode 0. The reply goes to DashboardResponseListener
    * mode 1 and errors to DashboardErrorListener mode 1.
    */
   public static void loadHomeData(DashboardActivity activity) {
      String homeEndpoint = AppConfig.homeEndpoint;
      DashboardResponseListener responseListener = new DashboardResponseListener(activity, 1);
      DashboardErrorListener errorListener = new DashboardErrorListener(activity, 1);
      byte mode = 0;
      DashboardRequest request = new DashboardRequest(activity, homeEndpoint, responseListener, errorListener, mode);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
      int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
      request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(request);
   }

   /**
    * Same flow as loadHomeData but for a caller-supplied URL, without the mode byte, and with
    * listener mode 0; the URL must be complete because nothing is prefixed.
    */
   public static void fetchProducts(DashboardActivity activity, String url) {
      DashboardResponseListener responseListener = new DashboardResponseListener(activity, 0);
      DashboardErrorListener errorListener = new DashboardErrorListener(activity, 0);
      DashboardRequest request = new DashboardRequest(activity, url, responseListener, errorListener);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
      int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
      request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(request);
   }

   /**
    * Builds the URL by appending AppConfig.offersEndpoint to the fixed base. If the endpoint is
    * empty, the request goes to the base address alone.
    */
   public static void fetchOffers(DashboardActivity activity) {
      StringBuilder offersUrl = new StringBuilder("https://store.example/app/");
      String offersEndpoint = AppConfig.offersEndpoint;
      offersUrl.append(offersEndpoint);
      String url = offersUrl.toString();
      DashboardMenuResponseListener responseListener = new DashboardMenuResponseListener(activity, 1);
      CityErrorHandler errorHandler = new CityErrorHandler(14);
      PageParamsRequest request = new PageParamsRequest(1, url, responseListener, errorHandler, 1);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
      int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
      request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(request);
   }

   /**
    * Mirrors fetchOffers with the categories endpoint, different numeric arguments to
    * PageParamsRequest, and a DashboardCallback holding this activity as the response listener.
    */
   public static void fetchCategories(DashboardActivity activity) {
      StringBuilder categoriesUrl = new StringBuilder("https://store.example/app/");
      String categoriesEndpoint = AppConfig.categoriesEndpoint;
      categoriesUrl.append(categoriesEndpoint);
      String url = categoriesUrl.toString();
      DashboardCallback callback = new DashboardCallback(activity);
      CityErrorHandler errorListener = new CityErrorHandler(14);
      PageParamsRequest request = new PageParamsRequest(0, url, callback, errorListener, 2);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(activity);
      int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
      request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(request);
   }

   /**
    * With at least one product, it attaches a DealAdapter on a one-row horizontal grid and shows
    * the list. With an empty list it hides the recycler entirely, so no blank strip takes up
    * space.
    */
   public static void showProducts(DashboardActivity activity) {
      ArrayList productList = activity.products;
      if (productList.size() > 0) {
         GridLayoutManager layoutManager = new GridLayoutManager(activity, 1, 0, false);
         MultiCallback callback = new MultiCallback(20, activity);
         DealAdapter adapter = new DealAdapter(activity, productList, callback);
         activity.productRecycler.setAdapter(adapter);
         activity.productRecycler.setLayoutManager(layoutManager);
         activity.productRecycler.setVisibility(View.VISIBLE);
      } else {
         activity.productRecycler.setVisibility(View.GONE);
      }
   }

   /**
    * Used in onCreate when the stored login flag is not "1". The response goes to
    * DashboardMenuResponseListener mode 0 and errors to a DashboardCallback.
    */
   public final void loadUserDetails() {
      DashboardMenuResponseListener responseListener = new DashboardMenuResponseListener(this, 0);
      DashboardCallback callback = new DashboardCallback(this);
      DashboardRequest request = new DashboardRequest(this, responseListener, callback);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
      int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
      request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(request);
   }

   /**
    * Double-press exit: the first press only shows a toast and sets the flag, and a press while
    * the flag is still true calls finishAffinity to close every activity in this task. Each press
    * sets the flag and posts TaskRunnable mode 8 to run 2000 ms later on this thread.
    */
   @Override
   public final void onBackPressed() {
      if (this.backPressedOnce) {
         super.onBackPressed();
         this.finishAffinity();
      } else {
         Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_LONG).show();
      }
      this.backPressedOnce = true;
      Handler handler = new Handler();
      TaskRunnable resetTask = new TaskRunnable(8, this);
      handler.postDelayed(resetTask, 2000L);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492903);
      this.userId = AppUtils.getToken(this);
      // price range filters
      priceFilters = new ArrayList();
      // filterMap is reused as a scratch map: a fresh HashMap is created for each band before it
      // is added, so each list entry is a separate object, and the field is set to null once the
      // last band is stored.
      this.filterMap = new HashMap();
      // Each band stores name, min_prc and max_prc as strings, and min_prc is "0" except for the
      // last band.
      this.filterMap.put("name", "under 299");
      this.filterMap.put("min_prc", "0");
      this.filterMap.put("max_prc", "299");
      priceFilters.add(this.filterMap);
      this.filterMap = new HashMap();
      this.filterMap.put("name", "under 599");
      this.filterMap.put("min_prc", "0");
      this.filterMap.put("max_prc", "599");
      priceFilters.add(this.filterMap);
      this.filterMap = new HashMap();
      this.filterMap.put("name", "under 999");
      this.filterMap.put("min_prc", "0");
      this.filterMap.put("max_prc", "999");
      priceFilters.add(this.filterMap);
      this.filterMap = new HashMap();
      this.filterMap.put("name", "under 1499");
      this.filterMap.put("min_prc", "0");
      this.filterMap.put("max_prc", "1499");
      priceFilters.add(this.filterMap);
      this.filterMap = new HashMap();
      this.filterMap.put("name", "under 1999");
      this.filterMap.put("min_prc", "0");
      this.filterMap.put("max_prc", "1999");
      priceFilters.add(this.filterMap);
      this.filterMap = new HashMap();
      this.filterMap.put("name", "above 2000");
      this.filterMap.put("min_prc", "2000");
      // "above 2000" is stored as a range from 2000 to 1000000.
      this.filterMap.put("max_prc", "1000000");
      priceFilters.add(this.filterMap);
      this.filterMap = null;
      // The dashboard request is queued before any views are looked up. Its success and error
      // listeners are both CityErrorHandler mode 13.
      StringBuilder dashboardUrlBuilder = new StringBuilder("https://store.example/app/");
      String dashboardEndpoint = AppConfig.dashboardEndpoint;
      dashboardUrlBuilder.append(dashboardEndpoint);
      String dashboardUrl = dashboardUrlBuilder.toString();
      CityErrorHandler responseListener = new CityErrorHandler(13);
      CityErrorHandler errorListener = new CityErrorHandler(13);
      PageParamsRequest pageParamsRequest = new PageParamsRequest(1, dashboardUrl, responseListener, errorListener, 0);
      RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
      TimeUnit timeUnit = TimeUnit.SECONDS;
      int timeout = (int)timeUnit.toMillis(60L);
      pageParamsRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
      requestQueue.add(pageParamsRequest);
      ((LinearLayout)this.findViewById(2131296950)).setOnClickListener(new DashboardClickListener(this, 0));
      this.offersImage = (ImageView)this.findViewById(2131297712);
      this.notificationImage = (ImageView)this.findViewById(2131297119);
      this.categoryLayout = (LinearLayout)this.findViewById(2131297726);
      this.orderLayout = (LinearLayout)this.findViewById(2131296778);
      this.accountLayout = (LinearLayout)this.findViewById(2131296557);
      LinearLayout imageSlidePager = (LinearLayout)this.findViewById(2131296814);
      this.bannerSlider = (SliderView)this.findViewById(2131296836);
      RelativeLayout homeContainer = (RelativeLayout)this.findViewById(2131297005);
      this.productRecycler = (RecyclerView)this.findViewById(2131297260);
      this.cartCountText = (TextView)this.findViewById(2131296534);
      this.cartContainer = (FrameLayout)this.findViewById(2131296532);
      this.orderLayout.setOnClickListener(new DashboardClickListener(this, 1));
      this.categoryLayout.setOnClickListener(new DashboardClickListener(this, 2));
      this.accountLayout.setOnClickListener(new DashboardClickListener(this, 3));
      this.categoryRecycler = (RecyclerView)this.findViewById(2131297274);
      // The dialog is created before the network check but shown only when online, so the offline
      // branch's dismiss() acts on a dialog that is not showing.
      this.progressDialog = new ProgressDialog(this);
      this.progressDialog.setMessage("Loading Please Wait..");
      this.progressDialog.setCancelable(false);
      if (AppUtils.isNetworkAvailable(this)) {
         this.progressDialog.show();
         String loginStatus = AppUtils.getLogin(this);
         // Only a stored login of "1" reads the local cart. For example, a count of 3 shows the
         // badge with "3", and a count of 0 hides it.
         if (loginStatus.equals("1")) {
            this.cartDatabase = new CartDbHelper(this, 0);
            new CartDbHelper(this, 2);
            int cartCount = this.cartDatabase.getCartCount();
            if (cartCount > 0) {
               this.cartCountText.setVisibility(View.VISIBLE);
               this.cartCountText.setText(String.valueOf(cartCount));
            } else {
               this.cartCountText.setVisibility(View.GONE);
            }
            DashboardResponseListener dashboardResponseListener = new DashboardResponseListener(this, 2);
            DashboardErrorListener dashboardErrorListener = new DashboardErrorListener(this, 2);
            DashboardRequest dashboardRequest = new DashboardRequest(this, dashboardResponseListener, dashboardErrorListener);
            RequestQueue requestQueue2 = RequestQueueProvider.getRequestQueue(this);
            TimeUnit seconds = TimeUnit.SECONDS;
            int timeout2 = (int)seconds.toMillis(60L);
            dashboardRequest.setRetryPolicy(new DefaultRetryPolicy(timeout2, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue2.add(dashboardRequest);
         } else {
            this.loadUserDetails();
         }
      } else {
         this.progressDialog.dismiss();
         Toast.makeText(this, "No Network!", Toast.LENGTH_LONG).show();
      }

      // These listeners are attached whether or not the network check passed, so the cart and menu
      // buttons still respond offline.
      this.cartContainer.setOnClickListener(new DashboardClickListener(this, 4));
      AppState.userName = AppUtils.getMobile(this);
      // Logged-in users keep the stored mobile number as the display name, with one more read if
      // it came back empty. Anyone else is shown the fixed "Demo Shop User" name.
      String loginStatus2 = AppUtils.getLogin(this);
      if (loginStatus2.equals("1")) {
         if (AppState.userName.equals("")) {
            AppState.userName = AppUtils.getMobile(this);
         }
      } else {
         AppState.userName = "Demo Shop User";
      }

      this.offersImage.setOnClickListener(new DashboardClickListener(this, 5));
      this.notificationImage.setOnClickListener(new DashboardClickListener(this, 6));
      // Two rows laid out horizontally; the adapter is supplied later by the categories callback
      // code.
      GridLayoutManager layoutManager = new GridLayoutManager(this, 2, 0, false);
      this.categoryRecycler.setLayoutManager(layoutManager);
      try {
         PackageManager packageManager = this.getPackageManager();
         String packageName = this.getPackageName();
         PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
         int versionCode = packageInfo.versionCode;
      } catch (PackageManager.NameNotFoundException ex) {
         ex.printStackTrace();
      }

   }

   @Override
   public final void onRestart() {
      super.onRestart();
   }

   /**
    * Closes the loading dialog only when loginState is "1" and the dialog is still up, then clears
    * the field so later code sees null.
    */
   @Override
   public final void onResume() {
      super.onResume();
      String state = this.loginState;
      if (state.equalsIgnoreCase("1")) {
         ProgressDialog dialog = this.progressDialog;
         if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
         }
      }
   }
}
