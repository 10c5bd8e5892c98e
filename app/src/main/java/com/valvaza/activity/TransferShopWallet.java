/*
 * Binds the transfer form's views when the screen is created. If a network is available, it hides
 * the keyboard and queues one WalletTransferRequest, with the response sent to a
 * ResponseDispatcher holding this activity and errors sent to a CityErrorHandler. Offline, it
 * shows a short toast and queues nothing. In both cases it then wires the back and submit
 * listeners, shows AppState.walletBalance and attaches a text watcher to the amount field.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.checkout.TextChangeWatcher;

import app.callback3.ResponseDispatcher;
import app.callback3.WalletClickListener;
import app.callback3.WalletTransferRequest;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConfig;

import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

import app.util.AppState;
import app.util.AppUtils;

import app.callbacks.CityErrorHandler;

/**
 * Wallet transfer screen. It sends its request on open and fills the balance from AppState.
 */
public class TransferShopWallet extends AppCompatActivity {

    /**
     * A boxed Double that starts at 0.0, so reading it before any assignment gives a number rather
     * than null.
     */
    public Double transferAmount = 0.0;
    public TextView walletBalance;
    public TextView availableBalanceText;
    public ProgressBar progressBar;
    public Button walletPaymentSubmitButton;
    public TextInputEditText amountInput;
    public ImageView topBackBtn;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, which would return null
        // without it.
        setContentView(R.layout.activity_transfer_shop_wallet);

        topBackBtn = findViewById(R.id.top_back_button);
        walletBalance = findViewById(R.id.wallet_balance);
        amountInput = findViewById(R.id.amount_text_line);
        walletPaymentSubmitButton = findViewById(R.id.wallet_payment_button);
        progressBar = findViewById(R.id.recharge_progress_bar);
        availableBalanceText = findViewById(R.id.available_balance);

        // The network check gates only the request; the listeners and the balance text below are
        // set in both branches.
        if (AppUtils.isNetworkAvailable(TransferShopWallet.this)) {

            // Focus can be null here. The exception is caught and logged, and the request still
            // proceeds.
            try {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                        (TransferShopWallet.this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String baseUrl = AppConfig.baseUrl;

            // Unlike the Support screen, the error handler here gets only its code, 20, and no
            // dialog or progress bar.
            Request transferRequest = new WalletTransferRequest(TransferShopWallet.this,
                    new ResponseDispatcher(4, this), new CityErrorHandler(20));
            RequestQueue transferReqQue = RequestQueueProvider.getRequestQueue(TransferShopWallet.this);

            // 60 s becomes 60000 ms for the timeout value.
            transferRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // With a retry count of 0, Volley sends the request once and does not resend it after
            // a timeout, so the backoff multiplier has no effect.
            transferReqQue.add(transferRequest);

        } else {
            Toast.makeText(TransferShopWallet.this, "No Network!", Toast.LENGTH_SHORT).show();
        }
        topBackBtn.setOnClickListener(new WalletClickListener(TransferShopWallet.this, 0));
        // The balance is filled from AppState straight away and does not wait for the request
        // above.
        walletBalance.setText(AppState.walletBalance);

        // The watcher gets index 6 and this activity, and it sees every edit to amountInput.
        amountInput.addTextChangedListener(new TextChangeWatcher(6, TransferShopWallet.this));

        // The listener indices are 0 for the top back button and 1 for submit.
        walletPaymentSubmitButton.setOnClickListener(new WalletClickListener(TransferShopWallet.this, 1));
    }
}
