package app.ui.base;

/**
 * Base of the older screens; it shares the progress handling of {@link BaseProgressActivity}.
 */
public abstract class BaseActivity extends BaseProgressActivity {
    public android.location.Location deviceLocation;

    /** The location helpers of the older screens: initLocation reads the device's last location. */
    public void initLocation() {
        deviceLocation = lastKnownLocation();
    }
    public android.location.Location getLastLocation() {
        return deviceLocation;
    }
    public com.google.android.gms.maps.model.LatLngBounds getDefaultBounds() {
        return new com.google.android.gms.maps.model.LatLngBounds(new com.google.android.gms.maps.model.LatLng(-85, -180), new com.google.android.gms.maps.model.LatLng(85, 180));
    }
}
