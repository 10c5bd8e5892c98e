/*
 * One-shot location listener for the nearby stores screen. On the first non-null fix it
 * unregisters the activity's listener and stores the coordinates in NearbyStoresActivity's static
 * latitude and longitude. It then reverse-geocodes them to a locality, shows that in the title and
 * closes the loading dialog. NearbyStoresClickListener later sends these static coordinates with
 * SellerLocationRequest.
 */
package app.callback3;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.valvaza.activity.NearbyStoresActivity;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LocationUpdateListener implements LocationListener {
    public final NearbyStoresActivity activity;

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public LocationUpdateListener(NearbyStoresActivity nearbyStoresActivity) {
        this.activity = nearbyStoresActivity;
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        // A null fix is ignored and leaves the listener registered.
        if (location != null) {
            NearbyStoresActivity nearbyStoresActivity = this.activity;
            // Removes the activity's registered listener so no further fixes arrive after this
            // one.
            nearbyStoresActivity.locationManager.removeUpdates(nearbyStoresActivity.locationListener);
            NearbyStoresActivity.latitude = location.getLatitude();
            NearbyStoresActivity.longitude = location.getLongitude();
            double latitude = NearbyStoresActivity.latitude;
            double longitude = NearbyStoresActivity.longitude;
            String locality = "";
            Geocoder geocoder = new Geocoder(nearbyStoresActivity, Locale.getDefault());
            try {
                // Asks for up to 10 addresses. The call blocks while the geocoder works, on the
                // thread that delivers location updates.
                List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 10);
                if (fromLocation != null && fromLocation.size() > 0) {
                    Iterator<Address> it = fromLocation.iterator();
                    // first address that has a non-empty locality
                    while (it.hasNext()) {
                        Address next = it.next();
                        if (next.getLocality() != null && next.getLocality().length() > 0) {
                            locality = next.getLocality();
                            break;
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If the geocoder throws IOException, returns nothing, or no address has a locality,
            // query stays empty. The title then shows only "Current Location" and a newline.
            nearbyStoresActivity.query = locality;
            nearbyStoresActivity.titleText.setText("Current Location \n" + nearbyStoresActivity.query);
            if (nearbyStoresActivity.loadingDialog.isShowing()) {
                nearbyStoresActivity.loadingDialog.dismiss();
            }
        }
    }
}
