package com.valvaza;

import D3.b_2;
import D3.e_2;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;

import app.payment2.a_2;

import app.callbacks.d_2;

public class MapsActivity extends FragmentActivity implements b_2 {
    public d_2 map;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492915, null, false);
        // A null root would fail later in setContentView, so it fails here with the name
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView(rootView);
        // If no fragment has this id, mapFragment is null and reading its field below throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().B(2131297009);
        // request the map asynchronously; must happen on the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        e_2 fragmentDelegate = mapFragment.X;
        a_2 lifecycleDelegate = fragmentDelegate.a;
        // When the delegate already exists, this activity is handed to it directly and the queue
        // below is skipped.
        if (lifecycleDelegate != null) {
            lifecycleDelegate.s(this);
            return;
        }
        // delegate not created yet: queue the callback
        fragmentDelegate.h.add(this);
    }
}
