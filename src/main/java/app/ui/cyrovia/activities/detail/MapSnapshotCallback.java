/*
 * Shows the map snapshot as a static preview. Glide loads the bitmap into activity.mapPreview,
 * with the map placeholder shown while loading and a half-size thumbnail first.
 */
package app.ui.cyrovia.activities.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.GoogleMap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {

    public final MapLoadedCallback loaded;

    public MapSnapshotCallback(MapLoadedCallback loaded) {
        this.loaded = loaded;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {

        // The application context ties the load to the app rather than the activity's lifecycle,
        // so stopping the activity does not cancel it.
        RequestBuilder<Drawable> builder = Glide.with(loaded.activity.getApplicationContext()).load(snapshot);

        builder.apply(
                new RequestOptions().placeholder(R.drawable.placeholder_map).diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5f)
                .into(loaded.activity.mapPreview);
    }
}
