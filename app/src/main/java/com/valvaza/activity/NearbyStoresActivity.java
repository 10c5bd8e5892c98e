/*
 * Shows a list of nearby stores and starts location tracking that uses the GPS and network
 * providers. onCreate binds the views and the drawer, calls startLocationUpdates, and then asks
 * for any location permission that has not been granted. When the permission result arrives with
 * at least one grant, startLocationUpdates runs again. The shared LocationUpdateListener receives
 * the updates, and a TaskRunnable is posted to the main thread's queue.
 */
package com.valvaza.activity;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.callback3.DialogActionListener;
import app.callback3.DialogDismissListener;
import app.callback3.LocationUpdateListener;
import app.callback3.NearbyStoresClickListener;
import app.ui.TaskRunnable;
import app.util.AppState;
import app.util.AppUtils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import com.bumptech.glide.Glide;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class NearbyStoresActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    public ImageView menuIcon;
    public ImageView backButton;
    public RecyclerView storesList;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ArrayList stores;
    public ProgressDialog loadingDialog;
    public static final int DEFAULT_MODE = 0;
    public LocationManager locationManager;
    public String query = "";
    /**
     * Static, so the coordinates are shared by every instance and outlive this activity.
     */
    public static double latitude;
    public static double longitude;
    /**
     * One listener instance is created with the activity and registered with both providers, so
     * GPS and network fixes arrive at the same object.
     */
    public final LocationUpdateListener locationListener = new LocationUpdateListener(this);
    /**
     * Both flags start false and are only overwritten when the provider check succeeds.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public TextView titleText;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        AppUtils.navigateFromMenu(menuItem.getItemId(), this, navigationView.getMenu());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_stores);
        drawerLayout.closeDrawer(Gravity.END);
        return true;
    }


    /**
     * Shows the loading dialog, then asks only for the location permissions that are still
     * missing; if both are already granted, no system prompt appears.
     */
    public final void requestPermissions() {
        loadingDialog.show();
        int fineLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        int coarseLocationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
        ArrayList necessaryPermissions = new ArrayList();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value means the
        // permission is still missing.
        if (fineLocationPermission != 0) {
            necessaryPermissions.add("android.permission.ACCESS_FINE_LOCATION");
        }

        if (coarseLocationPermission != 0) {
            necessaryPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
        }

        if (!necessaryPermissions.isEmpty()) {
            // Request code 1 must match the check in onRequestPermissionsResult, or the grant will
            // not start location updates.
            ActivityCompat.requestPermissions(this, (String[]) necessaryPermissions.toArray(new String[necessaryPermissions.size()]),1 );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored.
        if (requestCode == 1) {
            // One granted permission is enough; break makes sure startLocationUpdates runs only
            // once, even if fine and coarse were both granted.
            for (int result : grantResults) {
                if (result == 0) {
                    startLocationUpdates();
                    break;
                }
            }
        }
    }

    /**
     * Reads which providers are enabled, offers the GPS settings prompt when neither is, then
     * registers the shared listener with each enabled provider, provided at least one location
     * permission is granted.
     */
    public final void startLocationUpdates() {
        try {
            // Any exception while checking a provider is swallowed, and the flag keeps its
            // previous value (false on the first call).
            gpsEnabled = locationManager.isProviderEnabled("gps");
        } catch (Exception ex) {
        }

        try {
            networkEnabled = locationManager.isProviderEnabled("network");
        } catch (Exception ex) {
        }
        // The dialog only asks the user; the method goes on after showing it and still registers
        // nothing, because both flags are false.
        if (!gpsEnabled && !networkEnabled) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new DialogActionListener( 1, this)).setNegativeButton("No", new DialogDismissListener( 0));
            AlertDialog alert = builder.create();
            alert.show();
        }

        // Returns only when both permissions are denied; either fine or coarse is enough to go on.
        if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        if (gpsEnabled) {
            // A minimum time of 0 ms and a minimum distance of 0 m request every update the
            // provider produces.
            this.locationManager.requestLocationUpdates("gps", 0L, 0.0F,
                    this.locationListener);
        }

        if (networkEnabled) {
            this.locationManager.requestLocationUpdates("network", 0L, 0.0F,
                    this.locationListener);
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.nearbyshop_activity);

        // Initialize Views
        titleText = (TextView) findViewById(R.id.stores_title);
        storesList = (RecyclerView) findViewById(R.id.store_list);
        backButton = (ImageView) findViewById(R.id.stores_back_btn);

        // Initialize ProgressDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage("Loading..");

        // Initialize list
        stores = new ArrayList();

        // Initialize drawer layout and menu icon
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_stores);
        menuIcon = (ImageView) findViewById(R.id.action_menu);

        // Set up navigation view
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Set up header
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        TextView headerTitle = (TextView) headerView.findViewById(R.id.name);
        CircleImageView headerImage = (CircleImageView) headerView.findViewById(R.id.profile_image);

        // Set header title and image
        headerTitle.setText(AppState.userName);
        Glide.with(this)
                .load(AppState.profileImageUrl)
                .centerCrop().into(headerImage);

        // Get location manager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Set click listeners
        backButton.setOnClickListener(new NearbyStoresClickListener(this, 0));

        // Start location updates
        startLocationUpdates();

        // Request permissions
        requestPermissions();

        // A no-argument Handler is bound to the current (main) thread's looper, so the runnable
        // runs after onCreate returns, not inline.
        Handler handler = new Handler();
        handler.post(new TaskRunnable(10, this));

        // Set menu icon listener
        menuIcon.setOnClickListener(new NearbyStoresClickListener(this, 1));

        // Configure recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        storesList.setLayoutManager(layoutManager);
    }
}
