/*
 * Shows the wallet balance. onCreate prepares a dialog that can't be cancelled; with a network it
 * shows the dialog and calls loadBalance, and otherwise shows a toast. The back and refresh
 * buttons go to WalletBalanceClickListener with indices 0 and 1. loadBalance queues an ApiRequest
 * whose response goes to ResponseDispatcher(5, this). progressDialog is public, so code holding
 * the activity can dismiss it.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.ResponseDispatcher;
import app.callback3.WalletBalanceClickListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConfig;

import com.valvaza.R;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import app.callbacks.CityErrorHandler;

public class WalletBalanceActivity extends AppCompatActivity {

    public TextView walletBalance;
    public ImageView backButton,refreshButton;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_balanace_screen);

        backButton = findViewById(R.id.top_back_button);
        refreshButton=findViewById(R.id.refresh_button);
        walletBalance = findViewById(R.id.wallet_balance_text);
        // The dialog is created before the network check, so the field is non-null on both
        // branches. Dismissing a dialog that was never shown has no effect.
        progressDialog = new ProgressDialog(WalletBalanceActivity.this);

        progressDialog.setMessage("Loading balance, Please Wait..");
        progressDialog.setCancelable(false);

        if (AppUtils.isNetworkAvailable(WalletBalanceActivity.this)) {
            progressDialog.show();

            String baseUrl = AppConfig.baseUrl;
            loadBalance();
        } else {

            progressDialog.dismiss();
            Toast.makeText(WalletBalanceActivity.this, "No Network!", Toast.LENGTH_LONG).show();
        }

        backButton.setOnClickListener(new WalletBalanceClickListener(WalletBalanceActivity.this,0));

        refreshButton.setOnClickListener(new WalletBalanceClickListener(WalletBalanceActivity.this,1));

    }

    /**
     * Each call queues a new request with a 60 s timeout and no retries. This method does not show
     * the progress dialog itself; only onCreate does.
     */
    public final void loadBalance(){
        Request request = new ApiRequest(WalletBalanceActivity.this,
                new ResponseDispatcher(5,this), new CityErrorHandler(21));
        RequestQueue walletBalancerReqQue = RequestQueueProvider.getRequestQueue(WalletBalanceActivity.this);

        request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        walletBalancerReqQue.add(request);
    }

}
