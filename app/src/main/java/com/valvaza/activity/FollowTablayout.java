/*
 * Shows a tabbed "Follow" screen: a TabLayout is linked to a ViewPager whose pages come from a
 * StatePagerAdapter. Four controls each get a FollowTabClickListener with its own index. The
 * adapter must be set on the ViewPager before the tabs are linked to it.
 */
package com.valvaza.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.callback3.FollowTabClickListener;
import app.callback3.StatePagerAdapter;

/**
 * Hosts the follow tabs: a ViewPager with a state adapter, linked to a TabLayout.
 */
public class FollowTablayout extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public TextView titleText;
    public LinearLayout exploreLayout;
    public LinearLayout followLayout;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492910);
        this.tabLayout = (TabLayout) findViewById(2131297289);
        this.viewPager = (ViewPager) findViewById(2131297290);
        this.titleText = (TextView) findViewById(2131296808);
        this.backButton = (ImageView) findViewById(2131296842);
        this.exploreLayout = (LinearLayout) findViewById(2131297726);
        // The indexes 0 to 3 given to FollowTabClickListener below pick each control's action, so
        // each must stay paired with its view; index 0 goes to a layout that is looked up inline
        // and not kept in a field.
        this.followLayout = (LinearLayout) findViewById(2131296557);
        ((LinearLayout) findViewById(2131296814)).setOnClickListener(new FollowTabClickListener(this, 0));
        this.exploreLayout.setOnClickListener(new FollowTabClickListener(this, 1));
        this.followLayout.setOnClickListener(new FollowTabClickListener(this, 2));
        this.backButton.setOnClickListener(new FollowTabClickListener(this, 3));
        this.titleText.setText("Follow");
        // The adapter gets the support fragment manager, which it needs to handle its pages.
        StatePagerAdapter statePagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), 0);
        this.viewPager.setAdapter(statePagerAdapter);
        // Called after the adapter is set, so the tabs are built from the adapter's pages.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
}
