/*
 * Once the map finishes loading, requests a snapshot bitmap and passes itself to
 * MapSnapshotCallback so the snapshot handler can reach the activity.
 */
package app.hotel.detail;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.google.android.gms.maps.GoogleMap;

public class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {

    public final HotelDetailActivity activity;
    public final GoogleMap map;

    public MapLoadedCallback(HotelDetailActivity activity, GoogleMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public void onMapLoaded() {
        map.snapshot(new MapSnapshotCallback(this));
    }
}
