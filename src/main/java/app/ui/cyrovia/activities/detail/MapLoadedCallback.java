/*
 * Once the map has fully loaded, it requests a bitmap snapshot and passes itself to
 * MapSnapshotCallback, which reads the activity from it to place the image.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.google.android.gms.maps.GoogleMap;

public class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    public final ActivitiesDetailActivity activity;

    public final GoogleMap map;

    public MapLoadedCallback(ActivitiesDetailActivity activity, GoogleMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void onMapLoaded() {
        map.snapshot(new MapSnapshotCallback(this));
    }
}
