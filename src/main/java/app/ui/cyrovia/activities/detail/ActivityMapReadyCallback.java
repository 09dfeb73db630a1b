/*
 * Map-ready hook for the detail screen. It hands the map to ActivitiesDetailActivity.initMap only
 * when the activity's location exists and has both a latitude and a longitude; otherwise the map
 * is left as delivered.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class ActivityMapReadyCallback implements OnMapReadyCallback {

    public final ActivitiesDetailActivity activity;

    public ActivityMapReadyCallback(ActivitiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // A location with only one coordinate set fails this check and is skipped.
        if (ActivitiesDetailActivity.getLocation(activity) != null &&
                ActivitiesDetailActivity.getLocation(activity).latitude != null &&
                ActivitiesDetailActivity.getLocation(activity).longitude != null) {

            ActivitiesDetailActivity.initMap(activity, googleMap);
        }
    }
}
