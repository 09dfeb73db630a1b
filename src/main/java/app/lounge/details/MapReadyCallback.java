/*
 * Forwards the Google Maps ready callback to the activity's static setupMap, passing the activity
 * and the now usable GoogleMap, so map setup stays in the activity.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MapReadyCallback implements OnMapReadyCallback {

    public final VipLoungesDetailActivity activity;

    public MapReadyCallback(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        VipLoungesDetailActivity.setupMap(activity, googleMap);
    }
}
