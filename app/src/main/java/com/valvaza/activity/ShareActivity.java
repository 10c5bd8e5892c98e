/*
 * Shows the referral code with share controls inside a screen that has a side navigation drawer.
 * onCreate colours the status bar, writes AppState.referralCode into the code text and fills the
 * drawer header from AppState. It toggles the login and logout menu items from the stored login
 * flag. Taps on the share button, the code view and the menu button go to ShareClickListener with
 * codes 0, 1 and 2, each given this activity. Drawer item taps go through
 * AppUtils.navigateFromMenu and then close the drawer.
 */
package com.valvaza.activity;

import app.callback3.ShareClickListener;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppState;
import app.util.AppUtils;

public class ShareActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    // Activity to Show Referral Code and Refer Button

    public static final int DEFAULT_FLAG = 0;

    //@ View Objects
    public ImageView backImageView;
    public ImageView menuButtonView;
    public Button shareButton;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public TextView referralCodeView;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The item id, this activity and the drawer menu are passed on; afterwards the drawer
        // bound from shareDrawer is closed on its END side.
        AppUtils.navigateFromMenu(item.getItemId(), ShareActivity.this, navigationView.getMenu());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.shareDrawer);
        drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(Integer.MIN_VALUE);
        // The translucent status flag must be cleared for the colour set next to show on the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.orange1));

        menuButtonView = (ImageView) findViewById(R.id.menuButton);

        shareButton = (Button) findViewById(R.id.shareButton);

        TextView codeText = (TextView) findViewById(R.id.codeText);
        // codeText shows the code itself; codeView is a separate view that only receives the click
        // listener below.
        codeText.setText(AppState.referralCode);

        referralCodeView = (TextView) findViewById(R.id.codeView);
        backImageView = (ImageView) findViewById(R.id.backButton);

        drawerLayout = (DrawerLayout) findViewById(R.id.shareDrawer);
        navigationView = (NavigationView) findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(this);

        // Header views are looked up inside the inflated header, not in the activity layout; the
        // name and image both come from AppState.
        View navigationHeader = navigationView.inflateHeaderView((int) R.layout.header_layout);
        TextView headerName = (TextView) navigationHeader.findViewById(R.id.nameView);
        CircleImageView headerImage = (CircleImageView) navigationHeader.findViewById(R.id.imageView);
        headerName.setText(AppState.userName);

        ((RequestBuilder) Glide.with(ShareActivity.this).load(AppState.profileImageUrl).centerCrop()).
                into(headerImage);

        Menu menu = navigationView.getMenu();
        MenuItem login = menu.findItem(R.id.login);
        MenuItem logout = menu.findItem(R.id.logout);
        // A login flag of "1" shows only Logout; anything else shows only Login.
        if(AppUtils.getLogin(ShareActivity.this).equals("1")) {
            login.setVisible(false);
            logout.setVisible(true);
        }else{
            login.setVisible(true);
            logout.setVisible(false);
        }


        // The three controls share one listener class and are told apart by the code passed in.
        shareButton.setOnClickListener(new ShareClickListener(this, 0));


        referralCodeView.setOnClickListener(new ShareClickListener(this, 1));


        menuButtonView.setOnClickListener(new ShareClickListener(this, 2));


        // The back image and the system back key both go through onBackPressed, which finishes the
        // activity.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
