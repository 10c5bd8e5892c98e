/*
 * Runs the product search screen. onCreate finds the views and attaches a text watcher, an
 * editor-action listener and click listeners, each given this activity, but sends no request
 * itself. fetchProducts queues a Volley ApiRequest whose reply goes to a ResponseHandler built
 * with the activity, and searchProducts makes the same call.
 */
package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.TextEditorActionListener;
import app.callback3.ResponseHandler;

import app.callbacks.CityErrorHandler;

import app.payment.SearchClickListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.api.ApiRequest;

import app.checkout.TextChangeWatcher;

public class SearchActivity extends AppCompatActivity {
    public EditText searchEdit;
    public ImageView searchIcon;
    public RecyclerView productRecycler;
    public ArrayList productList;
    public ProgressDialog progressDialog;
    public TextView titleView;
    public ImageView backbtn;
    public LinearLayout emptyView;

    /**
     * Static and given the activity, so the listeners can start a search. The ApiRequest gets the
     * activity, ResponseHandler(3) handles the reply and CityErrorHandler(26) handles the error.
     * Zero retries means one attempt of 60000 ms.
     */
    public static void fetchProducts(SearchActivity activity) {
        Request jsonObjectRequset = new ApiRequest(activity, new ResponseHandler(3, activity), new CityErrorHandler(26));
        RequestQueue i = RequestQueueProvider.getRequestQueue(activity);
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60),
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);
    }

    /**
     * The same search request, under the name the text watcher calls.
     */
    public static void searchProducts(SearchActivity activity) {
        fetchProducts(activity);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492938);

        searchEdit=(EditText) findViewById(2131296721);
        searchIcon=(ImageView) findViewById(2131297343);
        productRecycler =(RecyclerView) findViewById(2131297262);
        titleView=(TextView) findViewById(2131296806);
        backbtn=(ImageView) findViewById(2131296842);
        emptyView=(LinearLayout) findViewById(2131297113);
        titleView.setText("Search");
        backbtn.setOnClickListener(new SearchClickListener(this, 0));
        searchEdit.addTextChangedListener(new TextChangeWatcher(9, this));
        searchEdit.setOnEditorActionListener(new TextEditorActionListener(1, this));
        // Starts empty. No results load until a listener triggers a request.
        productList =new ArrayList<>();

        // Prepared but not shown here. It cannot be cancelled once shown.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);

        // A span count of 1 lays results out in a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        productRecycler.setLayoutManager(gridLayoutManager);
        searchIcon.setOnClickListener(new SearchClickListener(this, 1));
    }
}
