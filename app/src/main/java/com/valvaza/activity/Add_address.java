/*
 * Form for adding a delivery address. On creation it binds the form fields, a state spinner, a
 * save button and a back image. The save and back clicks go to AddAddressClickListener (modes 0
 * and 1) and state selection to SpinnerSelectionListener, each holding this activity, so they read
 * the public input fields and stateCode. When the network is up, onCreate shows a modal progress
 * dialog and queues an AddAddressRequest. The reply goes to TaggedDispatcher and failures to
 * ActionHandler, and those handlers also receive this activity.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import app.callback3.AddAddressClickListener;
import app.callback3.AddAddressRequest;
import app.callback3.SpinnerSelectionListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import app.config.AppConfig;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.callbacks.TaggedDispatcher;

import app.network.RequestQueueProvider;

import app.util.AppUtils;

public class Add_address extends AppCompatActivity {

   public TextInputEditText fullNameInput;
   public TextInputEditText addressLine1Input;
   public TextInputEditText addressLine2Input;
   public TextInputEditText cityInput;
   public TextInputEditText landmarkInput;
   public ImageView backImage;
   public ProgressDialog progressDialog;
   /**
    * Starts empty. It is a public field, so the spinner listener, which holds this activity, can
    * record the chosen state here before the save handler reads it.
    */
   public String stateCode = "";
   public ArrayList stateList = null;
   public Spinner stateSpinner;


   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492892);

      // Any failure while finding views or wiring listeners is printed and ends onCreate, leaving
      // the screen without the network load.
      try {
         this.fullNameInput = (TextInputEditText)this.findViewById(2131296567);
         this.backImage = (ImageView)this.findViewById(2131296842);
         this.addressLine1Input = (TextInputEditText)this.findViewById(2131296456);
         TextInputEditText cityPlaceholder = (TextInputEditText)this.findViewById(2131296455);
         TextInputEditText landmarkPlaceholder = (TextInputEditText)this.findViewById(2131296454);
         this.addressLine2Input = (TextInputEditText)this.findViewById(2131296457);
         this.cityInput = (TextInputEditText)this.findViewById(2131296460);
         this.landmarkInput = (TextInputEditText)this.findViewById(2131296458);
         this.stateSpinner = (Spinner)this.findViewById(2131297401);
         TextInputEditText pincodeInput = (TextInputEditText)this.findViewById(2131296459);
         Button saveAddressButton = (Button)this.findViewById(2131296264);
         saveAddressButton.setOnClickListener(new AddAddressClickListener(this, 0));
         this.backImage.setOnClickListener(new AddAddressClickListener(this, 1));
         this.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(0, this));
         if (AppUtils.isNetworkAvailable(this)) {
            // getCurrentFocus() returns null when no view has focus; the resulting exception is
            // caught here so the address load still goes ahead.
            try {
               InputMethodManager inputManager = (InputMethodManager)this.getSystemService("input_method");
               View focusedView = this.getCurrentFocus();
               IBinder windowToken = focusedView.getWindowToken();
               inputManager.hideSoftInputFromWindow(windowToken, 0);
            } catch (Exception ex) {
               ex.printStackTrace();
            }

            // The dialog cannot be cancelled by the user, so it stays up until the response or
            // error handler (which hold this activity) dismisses it.
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Loading Please Wait...");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            String configValue = AppConfig.configValue;
            TaggedDispatcher responseListener = new TaggedDispatcher(19, this);
            ActionHandler errorListener = new ActionHandler(15, this);
            AddAddressRequest request = new AddAddressRequest(this, responseListener, errorListener);
            RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
            // 60 seconds become a 60000 ms socket timeout, with 0 retries, so a slow server
            // produces one error after a minute rather than repeated attempts.
            int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
            request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(request);
            // Returning here keeps the offline branch below from running once the request is
            // queued.
            return;
         }

         // In a fresh onCreate the dialog field is still null on this path, so the check guards
         // dismiss() before the toast.
         if (this.progressDialog != null) {
            this.progressDialog.dismiss();
         }
         Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT).show();
      } catch (Exception ex) {
         ex.printStackTrace();
      }

   }
}
