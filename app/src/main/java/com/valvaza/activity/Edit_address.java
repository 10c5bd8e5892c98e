/*
 * Shows a shipping-address update form. onCreate fills the name, address, phone, pin and city
 * inputs from the launching Intent's string extras, sets the title and button text, and wires the
 * update button, back image and state spinner to listener objects built with this activity. When
 * the network is reachable, it hides the keyboard, shows a non-cancelable loading dialog and
 * queues an EditAddressRequest whose two callbacks also receive this activity. Otherwise it shows
 * a toast. Back simply finishes the screen.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.MultiCallback;

import com.google.android.material.textfield.TextInputEditText;

import app.config.AppConfig;

import app.callback3.EditAddressClickListener;
import app.callback3.EditAddressRequest;
import app.callback3.SpinnerSelectionListener;

import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.network.RequestQueueProvider;

import app.util.AppUtils;

public class Edit_address extends AppCompatActivity {
    public TextInputEditText nameInput, phoneInput, addressInput, pinInput;
    public TextInputEditText cityInput;
    public Spinner stateSpinner;
    public Button updateButton;
    public TextView titleText;
    public ImageView backButtonImage;
    public ProgressDialog progressDialog;
    /**
     * These start at 0, an empty string and null; nothing in this class assigns them after
     * construction.
     */
    public int statePosition = 0;
    public String selectedStateCode = "";
    public ArrayList states = null;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492892);
        try {
            cityInput = (TextInputEditText) findViewById(2131296567);
            this.backButtonImage = (ImageView) findViewById(2131296842);
            nameInput = (TextInputEditText) findViewById(2131296456);
            TextInputEditText inputCountry = (TextInputEditText) findViewById(2131296455);
            TextInputEditText mNameText = (TextInputEditText) findViewById(2131296454);
            phoneInput = (TextInputEditText) findViewById(2131296457);
            addressInput = (TextInputEditText) findViewById(2131296460);
            pinInput = (TextInputEditText) findViewById(2131296458);
            titleText = (TextView) findViewById(2131296808);
            this.stateSpinner = (Spinner) findViewById(2131297401);
            TextInputEditText mEmailEditText = (TextInputEditText) findViewById(2131296459);
            this.updateButton = (Button) findViewById(2131296264);
            titleText.setText("Update shipping Address");
            this.updateButton.setText("Update");
            nameInput.setText(getIntent().getStringExtra("name"));
            addressInput.setText(getIntent().getStringExtra("address"));
            phoneInput.setText(getIntent().getStringExtra("phone"));
            pinInput.setText(getIntent().getStringExtra("pin"));
            cityInput.setText(getIntent().getStringExtra("city"));
            this.updateButton.setOnClickListener(new EditAddressClickListener(this, 0));
            this.backButtonImage.setOnClickListener(new EditAddressClickListener(this, 1));
            this.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(3, this));

            if (AppUtils.isNetworkAvailable(this)) {
                // getCurrentFocus() can return null this early in onCreate. The inner try keeps
                // that failure from skipping the dialog and request that follow.
                try {
                    ((InputMethodManager) getSystemService("input_method"))
                            .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dialog is created only on this branch, so progressDialog stays null when
                // there is no network.
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("Loading Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                String str = AppConfig.configValue;
                Request request = new EditAddressRequest(this, new ActionHandler(18, this), new MultiCallback(21, this));
                RequestQueue queue = RequestQueueProvider.getRequestQueue(this);
                // The request gets a 60 second timeout and zero retries, so a slow server produces
                // one failure callback rather than repeated attempts.
                request.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                queue.add(request);
            } else {
                // This null check is needed because the dialog is only created in the network
                // branch above.
                if (this.progressDialog != null) {
                    this.progressDialog.dismiss();
                }
                Toast.makeText(this, "No Network!", 0).show();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
