/*
 * Lists the user's delivery addresses in a vertical list, with a back image and an add-address row
 * routed to DeliveryAddressClickListener (modes 0 and 1). onCreate only wires the views. onResume
 * fetches the list on every return to the foreground, so the screen is refreshed after another
 * activity closes. The response goes to MultiCallback mode 21 and errors to ActionHandler mode 17.
 * Both receive this activity and can reach the addresses list, the adapter field and the progress
 * dialog.
 */
package com.valvaza.activity;

import app.dispatch.ActionHandler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.checkout.emi.CheckoutListAdapter;

import app.api.ApiRequest;

import app.callback3.DeliveryAddressClickListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;

import app.callback4.MultiCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import app.network.RequestQueueProvider;

public class DeleveryAddressActivity extends AppCompatActivity {

   /**
    * Final and public, so the response callback that holds this activity fills it in place; the
    * adapter field is not set anywhere in this class.
    */
   public final ArrayList addresses = new ArrayList();
   public ImageView backImage;
   public CheckoutListAdapter addressAdapter;
   public ProgressDialog progressDialog;
   public RelativeLayout addAddressLayout;
   public RecyclerView addressRecycler;

   @Override
   public final void onBackPressed() {
      super.onBackPressed();
      this.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492906);
      this.backImage = (ImageView)this.findViewById(2131296842);
      this.addAddressLayout = (RelativeLayout)this.findViewById(2131296410);
      this.addressRecycler = (RecyclerView)this.findViewById(2131297319);
      this.getApplicationContext();
      // Orientation 1 with no reversal lays the addresses out vertically.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
      this.addressRecycler.setLayoutManager(layoutManager);
      this.backImage.setOnClickListener(new DeliveryAddressClickListener(this, 0));
      this.addAddressLayout.setOnClickListener(new DeliveryAddressClickListener(this, 1));
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (AppUtils.isNetworkAvailable(this)) {
         // A dialog left over from an earlier resume is dismissed before being replaced, so two
         // dialogs never stack.
         if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
         }
         this.progressDialog = new ProgressDialog(this);
         this.progressDialog.setMessage("Loading Please Wait...");
         this.progressDialog.setCancelable(false);
         // A freshly built dialog is not yet showing, so this check always passes and show() runs.
         boolean showing = this.progressDialog.isShowing();
         if (!showing) {
            this.progressDialog.show();
         }

         // Appends AppConfig.addressEndpoint to the fixed base; the request uses the same
         // 60-second timeout with no retries as the other screens.
         StringBuilder urlBuilder = new StringBuilder("https://store.example/app/");
         String addressEndpoint = AppConfig.addressEndpoint;
         urlBuilder.append(addressEndpoint);
         String url = urlBuilder.toString();
         MultiCallback responseListener = new MultiCallback(21, this);
         ActionHandler errorListener = new ActionHandler(17, this);
         ApiRequest request = new ApiRequest((Object)this, url, (Response.Listener)responseListener, (Response.ErrorListener)errorListener, 2);
         RequestQueue requestQueue = RequestQueueProvider.getRequestQueue(this);
         int timeout = (int)TimeUnit.SECONDS.toMillis(60L);
         request.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
         requestQueue.add(request);
      } else {
         // The dialog field is null on the first resume, so the check is needed before dismiss; a
         // later offline resume closes any earlier dialog before the toast.
         if (this.progressDialog != null) {
            this.progressDialog.dismiss();
         }
         Toast toast = Toast.makeText(this, "No Network!", Toast.LENGTH_SHORT);
         toast.show();
      }
   }
}
