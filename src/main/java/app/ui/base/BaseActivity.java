package app.ui.base;

/**
 * Base of the older screens; it shares the progress handling of {@link BaseActivity2}.
 */
public abstract class BaseActivity extends BaseActivity2 {
    /** The location helpers of the older screens: no location client is connected here. */
    public void initLocation() {
    }
    public android.location.Location getLastLocation() {
        return null;
    }
    public com.google.android.gms.maps.model.LatLngBounds getDefaultBounds() {
        return new com.google.android.gms.maps.model.LatLngBounds(new com.google.android.gms.maps.model.LatLng(-85, -180), new com.google.android.gms.maps.model.LatLng(85, 180));
    }
}
