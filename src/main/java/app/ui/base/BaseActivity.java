package app.ui.base;

/**
 * Base of the older screens; it shares the progress handling of {@link BaseActivity2}.
 */
public abstract class BaseActivity extends BaseActivity2 {
    /** SCRATCH */
    public void initLocation() {
    }
    /** SCRATCH */
    public android.location.Location getLastLocation() {
        return null;
    }
    /** SCRATCH */
    public com.google.android.gms.maps.model.LatLngBounds getDefaultBounds() {
        return new com.google.android.gms.maps.model.LatLngBounds(new com.google.android.gms.maps.model.LatLng(-85, -180), new com.google.android.gms.maps.model.LatLng(85, 180));
    }
}
