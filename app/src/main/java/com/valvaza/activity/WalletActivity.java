/*
 * Handles the wallet recharge screen and receives Razorpay payment results through
 * PaymentResultListener. onCreate reads the "back" extra, fills the drawer header and the balance
 * text from AppState, and wires the back (0) and recharge (1) controls to WalletClickListener2.
 * After a payment succeeds with a network present, or after a payment fails, refreshWallet queues
 * an ApiRequest whose response goes to ResponseHandler(0, this). fetchWalletDetails is a separate
 * static helper that queues a request carrying a number, answered by MultiCallback(3, activity).
 * Pressing back returns to WalletBalanceActivity when "back" is "1".
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.MultiCallback;
import app.callback3.ResponseHandler;
import app.callback3.WalletClickListener2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.config.AppConfig;


import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.razorpay.PaymentResultListener;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

import app.util.AppState;
import app.util.AppUtils;


import app.callbacks.CityErrorHandler;

public class WalletActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        PaymentResultListener{

    public ImageView backButton;
    public TextView balanceText;
    public TextInputEditText amountInput;
    public Button rechargeButton;
    /**
     * This holds the "back" extra. Only the value "1" changes what back navigation does.
     */
    public String backValue="";
    public ProgressBar progressBar;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        backValue=bundle.getString("back");
        backButton=findViewById(R.id.menu_navigation_button);
        balanceText=findViewById(R.id.wallet_balance);
        amountInput=findViewById(R.id.amount_text_line);
        rechargeButton=findViewById(R.id.wallet_payment_button);
        progressBar=findViewById(R.id.recharge_progress_bar);


        drawerLayout=findViewById(R.id.drawer_layout_wallet);
        navigationView=findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.inflateHeaderView(R.layout.nav_header);
        TextView headerName=headerView.findViewById(R.id.user_name_text);
        CircleImageView headerImage=headerView.findViewById(R.id.user_image);

        headerName.setText(AppState.userName);
        ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(AppState.avatarUrl).centerCrop()).into(headerImage);

        backButton.setOnClickListener(new WalletClickListener2(WalletActivity.this, 0));

        rechargeButton.setOnClickListener(new WalletClickListener2(WalletActivity.this, 1));

        // The balance is the AppState value at creation. Nothing in this class writes balanceText
        // again.
        balanceText.setText(AppState.walletBalance);

    }

    @Override
    public void onPaymentSuccess(String s) {
        // With a network, success hides the keyboard and then refreshes the wallet. This method
        // does not change the progress bar or the recharge button on that path.
        if (AppUtils.isNetworkAvailable(WalletActivity.this)) {

            // getCurrentFocus is null when no view has focus. The catch stops the resulting
            // NullPointerException from skipping refreshWallet.
            try {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow
                        (WalletActivity.this.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String baseUrl = AppConfig.baseUrl;
            refreshWallet();

        } else {

            // Without a network, the recharge button is shown again and the progress bar hidden,
            // so the user can try again.
            progressBar.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.VISIBLE);
            Toast.makeText(WalletActivity.this, "No Network!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        // A failed payment also refreshes the wallet. The catch calls refreshWallet again, so the
        // refresh is still tried if an earlier step in the try throws.
        try {

            progressBar.setVisibility(View.GONE);
            rechargeButton.setVisibility(View.VISIBLE);

            String baseUrl = AppConfig.baseUrl;
            refreshWallet();

        } catch (Exception e) {

            String baseUrl = AppConfig.baseUrl;
            refreshWallet();
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer here has the id drawer_layout_wallet, not the drawer_layout id the support
        // screen uses.
        AppUtils.navigateFromMenu(menuItem.getItemId(),WalletActivity.this,navigationView.getMenu());
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_wallet);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public final void onBackPressed() {
       // super.onBackPressed finishes this activity by default. With backValue "1",
       // WalletBalanceActivity is then started with FLAG_ACTIVITY_CLEAR_TOP: if an instance is
       // already in the task, the activities above it are removed and it comes to the front.
       super.onBackPressed();
        if(backValue.equals("1")){
            Intent intent=new Intent(WalletActivity.this,WalletBalanceActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The request uses a 60 s timeout and 0 retries, and each call queues a new request. It does
     * not show or hide any progress UI itself.
     */
    public final void refreshWallet(){

        Request refreshWalletRequest = new ApiRequest(WalletActivity.this,
                new ResponseHandler(0, this), new CityErrorHandler(21));
        RequestQueue refreshWalletReqQue = RequestQueueProvider.getRequestQueue(WalletActivity.this);

        refreshWalletRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        refreshWalletReqQue.add(refreshWalletRequest);

    }

    /**
     * This uses app.callback3.ApiRequest, written out in full because the imported ApiRequest is
     * the app.api class. number is passed on to that request's constructor.
     */
    public static void fetchWalletDetails(WalletActivity walletActivity,String number) {

        Request walletdetailsRequest = new app.callback3.ApiRequest(walletActivity, new MultiCallback(3, walletActivity),
                new CityErrorHandler(21),number);
        RequestQueue walletdetailsQue = RequestQueueProvider.getRequestQueue(walletActivity);
        walletdetailsRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60L), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        walletdetailsQue.add(walletdetailsRequest);

    }
}
