/*
 * Hosts a map fragment: onCreate inflates the layout by numeric resource id, sets it as content
 * and asks the fragment for its map asynchronously. onMapReady later stores the delivered
 * GoogleMap, so map is null until then.
 */
package com.valvaza;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.SupportMapFragment;


public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {
    public GoogleMap map;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492915, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        setContentView(rootView);
        // If the layout lacks a fragment with this id, the lookup returns null and getMapAsync
        // throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(2131297009);
        // request the map asynchronously; must happen on the main thread
        mapFragment.getMapAsync(this);
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
    }
}
