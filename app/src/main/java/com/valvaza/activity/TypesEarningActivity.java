/*
 * Lists the earnings of one wallet. onCreate reads the wallet id, name and type from the intent
 * extras, hides the filter button for "ALL INCOMES" and sets up a vertical list. With a network it
 * shows the progress bar and the list and queues a WalletTransactionRequest. Type "P" is answered
 * by a CallbackDispatcher2 given the wallet id, and type "C" by CallbackDispatcher(0, this).
 * Without a network it shows the no-data view and a toast. The earnings list is public and starts
 * empty, so callbacks holding the activity can fill it.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.callback3.CallbackDispatcher;
import app.callback3.CallbackDispatcher2;
import app.callback3.EarningTypeClickListener;
import app.callback3.WalletTransactionRequest;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import com.valvaza.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import app.callbacks.CityErrorHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;


public class TypesEarningActivity extends AppCompatActivity {

    public RecyclerView earningList;
    public ArrayList earnings;
    public ImageView backButton,FiletrButton;
    public TextView noDaTxt, walletName;
    public String walletId, walletValue, earningstype;
    public ProgressBar progressBar;
    public AlertDialog dialog;
    public LinearLayout noData;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_types_earning);

        earningList = findViewById(R.id.earnings_list);
        progressBar = findViewById(R.id.progress_bar);
        noDaTxt = findViewById(R.id.nonerelatedtxt);
        backButton = findViewById(R.id.menu_navigation_button);
        noData = findViewById(R.id.no_earnings);
        walletName = findViewById(R.id.wallet_name);
        FiletrButton=findViewById(R.id.filter_button);

        Intent intent = getIntent();

        Bundle bundle = intent.getExtras();

        // These keys must match what the sender puts in the intent, including the spelling
        // "waallet". A missing "walletname" makes the equals call below throw; a missing "type" is "P".
        walletId = bundle.getString("waallet");

        walletValue = bundle.getString("walletname");

        earningstype = bundle.getString("type", "P");

        // The match is exact and case-sensitive. INVISIBLE still keeps the button's space in the
        // layout, so the header does not shift.
        if (walletValue.equals("ALL INCOMES")){
            FiletrButton.setVisibility(View.INVISIBLE);
        }

        // The filter button uses index 0 and the back button index 1 of the same listener class.
        FiletrButton.setOnClickListener(new EarningTypeClickListener(this,0));

        walletName.setText(walletValue);

        earnings = new ArrayList<>();
        earnings.clear();

        LinearLayoutManager mLayoutManager = new
                LinearLayoutManager(this, 1, false);
        earningList.setLayoutManager(mLayoutManager);

        backButton.setOnClickListener(new EarningTypeClickListener(this,1));

        String walletIds = walletId;

        // Old no-data views are hidden before loading starts. Nothing in this class hides the
        // progress bar once it is shown.
        if (AppUtils.isNetworkAvailable(TypesEarningActivity.this)) {
            progressBar.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            noDaTxt.setVisibility(View.GONE);
            earningList.setVisibility(View.VISIBLE);

            // A type other than "P" or "C" queues no request, so the progress bar stays visible
            // with an empty list.
            if (earningstype.equals("P")) {

                String baseUrl = AppConfig.baseUrl;

                earnings.clear();

                Request request = new WalletTransactionRequest(TypesEarningActivity.this,
                        new CallbackDispatcher2(this, walletIds), new CityErrorHandler(21));
                RequestQueue queue = RequestQueueProvider.getRequestQueue(TypesEarningActivity.this);
                request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);

            } else if (earningstype.equals("C")) {

                String baseUrl = AppConfig.baseUrl;

                Request stringRequest = new WalletTransactionRequest(TypesEarningActivity.this,
                        new CallbackDispatcher(0, this), new CityErrorHandler(20));
                // This branch gets its queue from the application context, while the "P" branch
                // passes the activity.
                RequestQueue queue = RequestQueueProvider.getRequestQueue(TypesEarningActivity.this.getApplicationContext());
                stringRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(stringRequest);

            }
            // Volley posts responses to the main thread after onCreate returns, so this clear runs
            // before any callback can add to earnings.
            earnings.clear();
        } else {
            progressBar.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            Toast.makeText(TypesEarningActivity.this, "No Network!", Toast.LENGTH_SHORT).show();
        }
    }
}
