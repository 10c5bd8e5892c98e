/*
 * Shows the user's network members and lets them choose between two member types with a spinner.
 * onCreate creates three empty member lists, binds the drawer and its header, sets up the spinner
 * with the two labels, and gives the list a vertical layout. The spinner's selection listener
 * receives this activity, and so does the click handler on the top-left image.
 */
package com.valvaza.activity;

import app.callback3.ClickDispatcher;
import app.callback3.SpinnerSelectionListener;
import app.util.AppState;
import app.util.AppUtils;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

public class NetworkActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    public RecyclerView networkList;
    public ProgressDialog loadingDialog;
    public CardView card;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ArrayList members;
    public ArrayList downlineMembers;
    public ArrayList directMembers;
    public Spinner typeSpinner;
    public ImageView backButton;
    public TextView titleText;
    public String selectedType;
    /**
     * This array and spinnerValues are parallel: position 0 pairs "Downline Members" with "1", and
     * position 1 pairs "Direct Members" with "2". Their order must stay aligned.
     */
    public final String[] spinnerLabels = new String[]{"Downline Members", "Direct Members"};
    public final String[] spinnerValues = new String[]{"1", "2"};


    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Navigation is delegated to AppUtils; the drawer is then closed from its end edge.
        AppUtils.navigateFromMenu(menuItem.getItemId(), this, navigationView.getMenu());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_network);
        drawerLayout.closeDrawer(Gravity.END);
        // Returning true marks the item as handled and selected.
        return true;
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.network_activity);

        // Initialize lists
        members = new ArrayList();
        downlineMembers = new ArrayList();
        directMembers = new ArrayList();



        // Initialize views
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout_network);
        // The view bound here is looked up by the action_menu id and stored as backButton.
        backButton = (ImageView) findViewById(R.id.action_menu);
        networkList = (RecyclerView) findViewById(R.id.network_list);
        navigationView = (NavigationView) findViewById(R.id.navigation_view);
        titleText = (TextView) findViewById(R.id.title_text);
        typeSpinner = (Spinner) findViewById(R.id.type_spinner);
        card = (CardView) findViewById(R.id.card);

        // Set up navigation view
        navigationView.setNavigationItemSelectedListener(this);
        // The header is inflated at runtime, so the name and image views must be found inside
        // headerView, not through the activity.
        View headerView = navigationView.inflateHeaderView(R.layout.nav_header_main);
        TextView headerTitle = (TextView) headerView.findViewById(R.id.name);
        CircleImageView headerImage = (CircleImageView) headerView.findViewById(R.id.profile_image);

        // Set header title and image
        headerTitle.setText(AppState.userName);
        Glide.with(this)
                .load(AppState.profileImageUrl)
                .centerCrop().into(headerImage);

        // Set click listeners
        backButton.setOnClickListener(new ClickDispatcher( 1,this));

        // Initialize ProgressDialog
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Please Wait...");
        loadingDialog.setCancelable(false);

        // Set up spinner
        ArrayAdapter spinnerAdapter = new ArrayAdapter(this, R.layout.spinner_textview, spinnerLabels);
        typeSpinner.setAdapter((android.widget.SpinnerAdapter) spinnerAdapter);
        // Android calls the listener for the initial selection once the spinner is laid out, so it
        // fires for position 0 without any user action.
        typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(4, this));

        // Configure RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The list gets a vertical layout here; it has no adapter yet in onCreate.
        networkList.setLayoutManager(linearLayoutManager);

    }
}
