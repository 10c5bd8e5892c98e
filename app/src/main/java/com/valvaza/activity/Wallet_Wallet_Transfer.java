/*
 * Sets up the wallet transfer screen. onCreate binds the views, fills the navigation drawer header
 * from AppState's user name and photo, and attaches listeners that are each given the activity
 * itself. The back and submit buttons share WalletTransferClickListener and differ only by tag 0
 * or 1, and the amount field gets a TextChangeWatcher with tag 7. onNavigationItemSelected passes
 * drawer menu taps to AppUtils.navigateFromMenu and then closes the drawer.
 */
package com.valvaza.activity;

import app.checkout.TextChangeWatcher;

import app.callback3.WalletTransferClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppState;
import app.util.AppUtils;

public class Wallet_Wallet_Transfer extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TextInputEditText addressInput, amountInput;
    public TextView balanceText;
    public Button submitButton;
    public ProgressBar progressBar;
    public ImageView backButton;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    /**
     * Of these three strings only userEmail is assigned in this class, in onCreate; photoUrl and
     * customerName stay empty here.
     */
    public String userEmail = "";
    public String photoUrl = "";
    public String customerName = "";
    public static final int defaultFlag = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_wallet_transfer);

        backButton = findViewById(R.id.title_back_icon);
        addressInput = findViewById(R.id.Address);
        amountInput = findViewById(R.id.Amount);
        balanceText = findViewById(R.id.Balance);
        submitButton = findViewById(R.id.Wallet_submit_button);
        progressBar = findViewById(R.id.loading);
        drawerLayout = findViewById(R.id.wallet_backholder);
        navigationView = findViewById(R.id.navigation_view);

        // Without this registration, drawer taps would never reach onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener(this);

        // Load user info from session
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        // These views are looked up in the inflated header, not in the activity layout, because
        // the header lives inside the NavigationView.
        TextView navUserName = headerView.findViewById(R.id.main_profile_name);
        CircleImageView navUserPhoto = headerView.findViewById(R.id.imageView);

        navUserName.setText(AppState.userName);
        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this).load(AppState.userPhotoUrl).centerCrop();
        requestBuilder.into(navUserPhoto);

        // The wallet balance is copied once at creation, so later changes to AppState.walletBalance
        // are not seen by this screen.
        userEmail = AppState.walletBalance;

        // Back button click
        backButton.setOnClickListener(new WalletTransferClickListener(this, 0));

        // Watch amount changes
        amountInput.addTextChangedListener(new TextChangeWatcher(7, this));

        // Submit button click
        submitButton.setOnClickListener(new WalletTransferClickListener(this, 1));
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        AppUtils.navigateFromMenu(item.getItemId(), this, navigationView.getMenu());
        // This finds the same drawer as the drawerLayout field, by the same id. Closing it at
        // Gravity.END means the drawer sits on the end edge, and returning true marks the tap as
        // handled.
        DrawerLayout drawer = findViewById(R.id.wallet_backholder);
        drawer.closeDrawer(Gravity.END);
        return true;
    }
}
