/*
 * Receives the map snapshot bitmap and loads it with Glide into the activity's mapPreview, with a
 * map placeholder, caching of all data on disk and thumbnail(0.1F) applied. The activity is
 * reached through the MapLoadedCallback that requested the snapshot.
 */
package app.hotel.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.GoogleMap;

public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {

    public final MapLoadedCallback mapLoadedCallback;

    public MapSnapshotCallback(MapLoadedCallback mapLoadedCallback) {
        this.mapLoadedCallback = mapLoadedCallback;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(mapLoadedCallback.activity.getApplicationContext()).load(bitmap);
        request.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.placeholder_map).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).thumbnail(0.1F).into(mapLoadedCallback.activity.mapPreview);
    }
}
