/*
 * Once the map has finished loading, asks it for a bitmap snapshot and hands this object to
 * MapSnapshotCallback, which reaches the activity through it.
 */
package app.lounge.details;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.google.android.gms.maps.GoogleMap;

public class MapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final GoogleMap map;
    public final VipLoungesDetailActivity activity;

    public MapLoadedCallback(VipLoungesDetailActivity vipLoungesDetailActivity, GoogleMap googleMap) {
        this.activity = vipLoungesDetailActivity;
        this.map = googleMap;
    }

    @Override
    public void onMapLoaded() {
        this.map.snapshot(new MapSnapshotCallback(this));
    }
}
