/*
 * Registration form shown after login. Leaving it with back clears the stored login and token and
 * closes the whole task. onCreate prefills either the mobile or the e-mail field according to the
 * "flag" intent extra. When online, it shows a modal dialog and loadStates queues a state-list
 * request whose response goes to MultiCallback mode 19 with this activity. The state spinner and
 * register button get listeners holding this activity, which read the public fields and the
 * selected state id.
 */
package com.valvaza.activity;

import app.callback.MultiCallback;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import app.callback3.DefaultRegisterClickListener;
import app.callback3.SpinnerSelectionListener;
import app.callback3.ProfileUpdateRequest;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import app.util.AppState;

import app.config.AppConfig;

import app.callbacks.CityErrorHandler;

public class DefaultRegisterActivity extends AppCompatActivity {

   /**
    * Parallel lists where position i in stateNames matches position i in stateIds. loadStates puts
    * the "Select State" placeholder with id "0" at index 0, so loaded states start at index 1.
    */
   public final ArrayList stateNames = new ArrayList();
   public final ArrayList stateIds = new ArrayList();
   public Spinner stateSpinner;
   /**
    * Defaults to "0", the same id as the placeholder, so an untouched spinner reports no state
    * chosen.
    */
   public String selectedStateId = "0";

   public TextInputEditText fullNameInput;
   public ProgressDialog progressDialog;
   public Button registerButton;
   public TextInputEditText addressInput;
   public TextInputEditText cityInput;
   public ImageView backImage;
   public TextInputEditText pincodeInput;
   public TextInputEditText emailInput;
   public TextInputEditText mobileInput;
   public String selectedState;

   /**
    * Empties both lists before adding the placeholder, so calling it again does not duplicate
    * entries. If clearing the names throws, it returns before any request is queued.
    */
   public final void loadStates() {
      ArrayList names = this.stateNames;
      try {
         if (!names.isEmpty()) {
            names.clear();
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         return;
      }

      ArrayList ids = this.stateIds;
      try {
         if (!ids.isEmpty()) {
            ids.clear();
         }
         names.add(0, "Select State");
         ids.add(0, "0");
         MultiCallback responseListener = new MultiCallback(19, this);
         CityErrorHandler errorListener = new CityErrorHandler(14);
         ProfileUpdateRequest request = new ProfileUpdateRequest(this, responseListener, errorListener);
         RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
         int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
         request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
         requestQueue.add(request);
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Acts as a logout: the session flag is set to 0, the saved login flag is set to "0" and the
    * token emptied before every activity in the task is finished.
    */
   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      AppState.sessionFlag = 0;
      AppUtils.saveLogin(this, "0", "");
      AppUtils.saveToken(this, "");
      this.finishAffinity();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492905);
      Window window = this.getWindow();
      window.addFlags(Integer.MIN_VALUE);
      window.clearFlags(67108864);
      int statusBarColor = this.getResources().getColor(2131100461);
      window.setStatusBarColor(statusBarColor);

      try {
         this.addressInput = (TextInputEditText)this.findViewById(2131296710);
         this.mobileInput = (TextInputEditText)this.findViewById(2131297042);
         this.emailInput = (TextInputEditText)this.findViewById(2131297038);
         this.fullNameInput = (TextInputEditText)this.findViewById(2131296567);
         this.cityInput = (TextInputEditText)this.findViewById(2131296701);
         this.pincodeInput = (TextInputEditText)this.findViewById(2131296715);
         this.stateSpinner = (Spinner)this.findViewById(2131297401);
         // "O" prefills the mobile number, "S" prefills the stored e-mail
         if (this.getIntent().getStringExtra("flag").equals("O")) {
            this.mobileInput.setText(AppUtils.getMobile(this));
         } else if (this.getIntent().getStringExtra("flag").equals("S")) {
            // Stores the preferences handle in AppUtils' static field before reading the "mail"
            // key; an absent key yields an empty field.
            AppUtils.preferences = this.getSharedPreferences("eMariners", 0);
            this.emailInput.setText(AppUtils.preferences.getString("mail", ""));
         }
         this.backImage = (ImageView)this.findViewById(2131296444);
         this.registerButton = (Button)this.findViewById(2131296474);
         this.backImage.setOnClickListener(new DefaultRegisterClickListener(this, 0));
         if (AppUtils.isNetworkAvailable(this)) {
            try {
               ((InputMethodManager)this.getSystemService("input_method"))
                     .hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ex) {
               ex.printStackTrace();
            }
            // Shown before loadStates and not cancellable by the user; it stays until the callback
            // or error handler dismisses it.
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Wait....");
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            String configValue = AppConfig.configValue;
            this.loadStates();
         } else {
            Toast.makeText(this, "No Network!", Toast.LENGTH_LONG).show();
         }
         // Attached after the network branch, so the spinner and register button respond even when
         // the state list could not be loaded.
         this.stateSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
         this.registerButton.setOnClickListener(new DefaultRegisterClickListener(this, 1));
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }
}
