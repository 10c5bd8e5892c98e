/*
 * Hosts the wallet tabs together with the navigation drawer. A StatePagerAdapter built on the
 * support fragment manager feeds a ViewPager, and TabLayout.setupWithViewPager builds one tab per
 * page and keeps tab selection in sync with swipes. The drawer header shows the user name and
 * avatar from AppState. The menu button goes to ClickDispatcher(9, this), and drawer selections
 * are routed to AppUtils.navigateFromMenu, after which the drawer closes at the END side.
 */
package com.valvaza.activity;

import app.callback3.ClickDispatcher;
import app.callback3.StatePagerAdapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;


import com.bumptech.glide.RequestBuilder;
import com.valvaza.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppState;
import app.util.AppUtils;

public class WalletTabLayout extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DrawerLayout drawerLayout;
    public ImageView menuButton;
    public NavigationView navigationView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_tab_layout);

        tabLayout= findViewById(R.id.home_tab);
        viewPager= findViewById(R.id.home_viewPager);
        StatePagerAdapter adapter = new StatePagerAdapter(getSupportFragmentManager(),1);
        // The adapter is set before setupWithViewPager, so tabs can be created from its pages
        // right away.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        drawerLayout = findViewById(R.id.wallet_tab_drawer);
        menuButton = findViewById(R.id.menu_navigation_button);
        navigationView = findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(this);

        View headerView = navigationView.inflateHeaderView(R.layout.nav_header);
        TextView headerName = headerView.findViewById(R.id.user_name_text);
        CircleImageView headerImage = headerView.findViewById(R.id.user_image);

        // The header is filled once from static AppState at creation, as on the other drawer
        // screens.
        headerName.setText(AppState.userName);
        ((RequestBuilder) com.bumptech.glide.Glide.with(this).load(AppState.avatarUrl).centerCrop()).into(headerImage);

        menuButton.setOnClickListener(new ClickDispatcher(9,this));
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        AppUtils.navigateFromMenu(menuItem.getItemId(), WalletTabLayout.this, navigationView.getMenu());
        // This screen's drawer id is wallet_tab_drawer, which must match the layout's drawer for
        // closeDrawer to find it.
        DrawerLayout drawer = findViewById(R.id.wallet_tab_drawer);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }
}
