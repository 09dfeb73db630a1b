/*
 * Turns a location result into a nearby-airports load by passing its coordinates as strings to the
 * presenter. A null location shows error 999.
 */
package airport.list.presenter;

import android.location.Location;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.google.android.gms.tasks.OnSuccessListener;

public class LocationSuccessListener implements OnSuccessListener {
    public final AirportListActivity activity;

    public LocationSuccessListener(AirportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // The raw OnSuccessListener hands over an Object, so it is cast to Location.
        Location location = (Location) object;
        if (location != null) {
            // Double.toString gives strings such as "40.5", which are never empty and so pass the
            // presenter's emptiness check.
            String deviceLatitude = Double.toString(location.getLatitude());
            String deviceLongitude = Double.toString(location.getLongitude());
            AirportListActivity.getPresenter(activity).loadNearbyAirports(deviceLatitude, deviceLongitude);
        } else {
            activity.showError(999);
        }
    }
}
