/*
 * Shows a profile screen with a side navigation drawer. onCreate binds the profile views and
 * colours the status bar. When a network is available, it shows a blocking progress dialog and
 * queues one API request. The response goes to a ResponseDispatcher created with code 0 and this
 * activity, and errors go to a CityErrorHandler given the same dialog. Without a network it only
 * shows a toast. The drawer header is filled from AppState, the login and logout items are toggled
 * from the stored login flag, and drawer item taps are routed through AppUtils.navigateFromMenu.
 */
package com.valvaza.activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import app.api.ApiRequest;

import app.callback3.ProfileClickListener;
import app.callback3.ResponseDispatcher;

import app.callbacks.CityErrorHandler;

import app.util.AppState;
import app.util.AppUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.config.AppConfig;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.network.RequestQueueProvider;

import java.util.concurrent.TimeUnit;

public class ProfileActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{


    /**
     * Created in onCreate as non-cancellable, so the user cannot dismiss it while the request
     * runs; the same instance is handed to the error handler.
     */
    public ProgressDialog progressDialog;

    public ImageView menuButtonView;

    public ImageView profileImageView;
    public ImageView coverImageView;

    public TextView nameView;
    public TextView emailView;
    public TextView mobileView;
    public TextView addressView;
    public TextView cityView;
    public TextView stateView;
    public TextView countryView;
    public TextView postalCodeView;
    public TextView bankNameView;
    public TextView accountNumberView;
    public TextView ifscView;
    public TextView accountHolderView;
    public TextView joinDateView;
    public TextView referralCountView;
    public TextView walletBalanceView;
    public TextView statusView;
    public TextView rankView;


    public CircleImageView avatarImageView;
    public Button updateButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Navigates by the item id, then closes the drawer on the end side. drawerParent is the
        // same id the drawerLayout field is bound from.
        AppUtils.navigateFromMenu(item.getItemId(), ProfileActivity.this, navigationView.getMenu());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawerParent);
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(Integer.MIN_VALUE);
        // The translucent status flag has to be cleared for the colour set on the next line to
        // show on the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.orange1));
        progressDialog = new ProgressDialog(ProfileActivity.this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setCancelable(false);
        final LinearLayout profileLayout = (LinearLayout) findViewById(R.id.myProfile);
        final LinearLayout updateLayout = (LinearLayout) findViewById(R.id.updateProfile);
        profileImageView = (ImageView) findViewById(R.id.profileImage);
        coverImageView = (ImageView) findViewById(R.id.profileCover);
        nameView = (TextView) findViewById(R.id.profileNameView);
        emailView = (TextView) findViewById(R.id.emailView);
        mobileView = (TextView) findViewById(R.id.mobileView);
        addressView = (TextView) findViewById(R.id.addressView);
        cityView = (TextView) findViewById(R.id.cityView);
        stateView = (TextView) findViewById(R.id.stateView);
        countryView = (TextView) findViewById(R.id.countryView);
        postalCodeView = (TextView) findViewById(R.id.postalCodeView);
        bankNameView = (TextView) findViewById(R.id.bankNameView);
        accountNumberView = (TextView) findViewById(R.id.accountNumberView);
        ifscView = (TextView) findViewById(R.id.ifscView);
        accountHolderView = (TextView) findViewById(R.id.accountHolderView);
        joinDateView = (TextView) findViewById(R.id.joinDateView);
        referralCountView = (TextView) findViewById(R.id.referralCountView);
        walletBalanceView = (TextView) findViewById(R.id.walletBalanceView);
        statusView = (TextView) findViewById(R.id.statusView);
        rankView = (TextView) findViewById(R.id.rankView);
        avatarImageView = (CircleImageView) findViewById(R.id.avatarImage);
        updateButton = (Button) findViewById(R.id.editProfile);

        ImageView backImageView = (ImageView) findViewById(R.id.backButton);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request is only built and queued when this check reports a connection.
        if(AppUtils.isNetworkAvailable(ProfileActivity.this))
        {
            try
            {
                // getCurrentFocus can return null this early in the activity's life, in which case
                // this call throws; any exception here is printed and the load continues.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception w1)
            {
                w1.printStackTrace();
            }
            // Shown before the request is queued and not dismissed elsewhere in this class; the
            // dialog is passed to the error handler, and the response handler receives this
            // activity, whose progressDialog field is public.
            progressDialog.show();
            final String viewUrl = AppConfig.apiUrl;
            ApiRequest viewRequest = new ApiRequest(ProfileActivity.this, new ResponseDispatcher(0,ProfileActivity.this), new CityErrorHandler(18, progressDialog));
            RequestQueue queue = RequestQueueProvider.getRequestQueue(ProfileActivity.this);
            // Volley policy of 60000 ms timeout (TimeUnit turns 60 seconds into 60000) and zero
            // retries, so a timed-out request fails once rather than being resent.
            viewRequest.setRetryPolicy(new DefaultRetryPolicy((int) TimeUnit.SECONDS.toMillis(60), 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(viewRequest);
        }
        else
        {
            // No request is queued on this path; the long toast is the only feedback.
            progressDialog.dismiss();
            Toast.makeText(ProfileActivity.this,"No Network!",Toast.LENGTH_LONG).show();
        }

        // Both images start as the bundled user drawable.
        profileImageView.setImageResource(R.drawable.user);
        coverImageView.setImageResource(R.drawable.user);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerParent);
        menuButtonView = (ImageView) findViewById(R.id.menuButton);
        navigationView = (NavigationView) findViewById(R.id.navigation);
        // Registering this activity routes drawer item taps to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // The header is inflated at runtime, so its name and image views are looked up inside it,
        // not in the activity layout.
        View navigationHeader = navigationView.inflateHeaderView(R.layout.header_layout);
        TextView headerName = (TextView) navigationHeader.findViewById(R.id.nameView);
        CircleImageView headerImage = (CircleImageView) navigationHeader.findViewById(R.id.imageView);
        // The header shows AppState.userName, and Glide loads AppState.profileImageUrl
        // centre-cropped into the circular header image.
        headerName.setText(AppState.userName);

        ((RequestBuilder) Glide.with(ProfileActivity.this).load(AppState.profileImageUrl).centerCrop()).
                into(headerImage);

        Menu menu = navigationView.getMenu();
        MenuItem login = menu.findItem(R.id.login);
        MenuItem logout = menu.findItem(R.id.logout);
        // A stored login value of "1" shows only Logout; any other value shows only Login.
        // getLogin must return a non-null value for equals to run.
        if(AppUtils.getLogin(ProfileActivity.this).equals("1")) {
            login.setVisible(false);
            logout.setVisible(true);
        }else{
            login.setVisible(true);
            logout.setVisible(false);
        }

        // The menu button's behaviour lives in ProfileClickListener, created with this activity
        // and code 1.
        menuButtonView.setOnClickListener(new ProfileClickListener(this, 1));
    }



    /**
     * Finishes the activity after the default back handling; the back image reaches the same path.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
