package com.valvaza.activity.shoppingactivitites;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import callbacks.EditorActionDispatcher;
import app.callback3.ResponseDispatcher;

import errors.RequestErrorListener;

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

import h2.a_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import requests.ApiRequest;

import watchers.TextChangeDispatcher;

public class SearchActivity extends AppCompatActivity {
    public EditText edtSearch;
    public ImageView searchIcon;
    public RecyclerView recyclerView;
    public ArrayList products;
    public ProgressDialog progressDialog;
    public TextView titleView;
    public ImageView backbtn;
    public LinearLayout nodata;

    /**
     * Static so handlers holding the activity can start a search. Each call queues a new request
     * with a 60 s (60000 ms) timeout; earlier requests are not cancelled here.
     */
    public static void fetchResults(SearchActivity activity) {
        Request jsonObjectRequset = new ApiRequest(activity, new ResponseDispatcher(3, activity), new RequestErrorListener(26));
        RequestQueue i = a_2.h(activity);
        jsonObjectRequset.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60),
                0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        i.add(jsonObjectRequset);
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

        edtSearch=(EditText) findViewById(2131296721);
        searchIcon=(ImageView) findViewById(2131297343);
        recyclerView =(RecyclerView) findViewById(2131297262);
        titleView=(TextView) findViewById(2131296806);
        backbtn=(ImageView) findViewById(2131296842);
        nodata=(LinearLayout) findViewById(2131297113);
        titleView.setText("Search");
        backbtn.setOnClickListener(new SearchClickListener(this, 0));
        // Both typing and the keyboard action have handlers. No text event is delivered before
        // onCreate returns, so products exists by then.
        edtSearch.addTextChangedListener(new TextChangeDispatcher(9, this));
        edtSearch.setOnEditorActionListener(new EditorActionDispatcher(1, this));
        products =new ArrayList<>();

        // Created here but not shown; once shown, back cannot cancel it.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading..");
        progressDialog.setCancelable(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        searchIcon.setOnClickListener(new SearchClickListener(this, 1));
    }
}
