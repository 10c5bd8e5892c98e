/*
 * Shows the wallet balance and a form for a payout request, with an amount and an account field.
 * onCreate binds the views and fills the balance from AppState. It attaches a text watcher to the
 * amount field, and click listeners for back (mode 0) and submit (mode 1).
 */
package com.valvaza.activity;

import app.callback3.PayoutClickListener;
import app.checkout.TextChangeWatcher;
import app.util.AppState;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvaza.R;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

public class PayoutRequest extends AppCompatActivity {
    public TextView balanceText;
    public ImageView backButton;
    public ProgressBar progressBar;
    public TextInputEditText amountInput;
    public TextInputEditText accountInput;
    public TextView amountText;
    public Button submitButton;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.payout_activity);

        //Initialize Views
        backButton = (ImageView) findViewById(R.id.back_arrow);
        // Filled once from AppState.walletBalance; it is not updated again in onCreate.
        balanceText = (TextView) findViewById(R.id.wallet_balance);
        amountText = (TextView) findViewById(R.id.amount);
        amountInput = (TextInputEditText) findViewById(R.id.amount_input);
        accountInput = (TextInputEditText) findViewById(R.id.account_input);
        submitButton = (Button) findViewById(R.id.btn_checkout);
        progressBar = (ProgressBar) findViewById(R.id.payout_progressbar);

        // Set back button listener
        backButton.setOnClickListener(new PayoutClickListener( this, 0));

        // Set initial balance from app state
        balanceText.setText(AppState.walletBalance);

        // Add text change watcher for amount input
        amountInput.addTextChangedListener(new TextChangeWatcher( 4,this));

        // Set submit button listener
        submitButton.setOnClickListener(new PayoutClickListener(this, 1));

    }

}
