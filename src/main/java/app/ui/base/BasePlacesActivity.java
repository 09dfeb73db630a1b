package app.ui.base;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** Base of the location-aware screens (the trip form): the whole world as the bounds of place suggestions, and the device's last location. */
public abstract class BasePlacesActivity extends BaseProgressActivity {
    public LatLngBounds getBounds() {
        return new LatLngBounds(new LatLng(-85, -180), new LatLng(85, 180));
    }
    public GoogleApiClient getGoogleApiClient() {
        return null;
    }
    public Location getLatestUserLocation() {
        return lastKnownLocation();
    }
}
