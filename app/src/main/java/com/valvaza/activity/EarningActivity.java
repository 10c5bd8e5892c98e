/*
 * Builds an earnings dashboard screen with a navigation drawer. onCreate binds eight buttons and a
 * menu icon, fills the name and referral labels and the drawer header from the static values in
 * AppState, and loads the header avatar with Glide. Each clickable view gets its own
 * EarningClickListener, built with this activity and a distinct integer from 0 to 8. Drawer menu
 * taps come back through onNavigationItemSelected, which passes the item id and the drawer menu to
 * AppUtils.navigateFromMenu and then closes the drawer.
 */
package com.valvaza.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.callback3.EarningClickListener;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import app.util.AppState;
import app.util.AppUtils;

public class EarningActivity extends AppCompatActivity implements OnNavigationItemSelectedListener {
    public TextView referralText;
    public TextView nameText;
    public ImageView menuIcon;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public Button earningButton;
    public Button withdrawButton;
    public Button teamButton;
    public Button historyButton;
    public Button bankAccountButton;
    public Button supportButton;
    public Button shareButton;
    public Button logoutButton;
    public String userCode;

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Menu menu = this.navigationView.getMenu();
        AppUtils.navigateFromMenu(menuItem.getItemId(), this, menu);
        // Close the drawer on the end side, where it opens
        ((DrawerLayout) findViewById(2131296684)).closeDrawer(8388613);
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492907);
        this.earningButton = (Button) findViewById(2131297230);
        this.withdrawButton = (Button) findViewById(2131297232);
        this.teamButton = (Button) findViewById(2131297240);
        this.historyButton = (Button) findViewById(2131297241);
        this.bankAccountButton = (Button) findViewById(2131297233);
        this.supportButton = (Button) findViewById(2131297236);
        this.shareButton = (Button) findViewById(2131297239);
        this.logoutButton = (Button) findViewById(2131297237);
        this.nameText = (TextView) findViewById(2131297708);
        this.referralText = (TextView) findViewById(2131297709);
        // These labels are copied from AppState only here, once, when the activity is created.
        this.nameText.setText(AppState.displayName);
        this.referralText.setText(AppState.referralCode);
        this.menuIcon = (ImageView) findViewById(2131296683);
        this.drawerLayout = (DrawerLayout) findViewById(2131296684);
        this.navigationView = (NavigationView) findViewById(2131297091);
        // The listener is registered before the header is inflated, so taps on menu items already
        // reach onNavigationItemSelected.
        this.navigationView.setNavigationItemSelectedListener(this);
        View headerView = this.navigationView.inflateHeaderView(2131493038);
        TextView textView = (TextView) headerView.findViewById(2131297682);
        CircleImageView circleImageView = (CircleImageView) headerView.findViewById(2131297681);
        textView.setText(AppState.userName);
        ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(AppState.imageUrl).centerCrop()).into(circleImageView);
        // The only difference between these nine listeners is the integer, running from 0 for the
        // menu icon to 8 for logout.
        this.menuIcon.setOnClickListener(new EarningClickListener(this, 0));
        this.earningButton.setOnClickListener(new EarningClickListener(this, 1));
        this.withdrawButton.setOnClickListener(new EarningClickListener(this, 2));
        this.teamButton.setOnClickListener(new EarningClickListener(this, 3));
        this.historyButton.setOnClickListener(new EarningClickListener(this, 4));
        this.bankAccountButton.setOnClickListener(new EarningClickListener(this, 5));
        this.supportButton.setOnClickListener(new EarningClickListener(this, 6));
        this.shareButton.setOnClickListener(new EarningClickListener(this, 7));
        this.logoutButton.setOnClickListener(new EarningClickListener(this, 8));
    }
}
