package app.ui.cyrovia.activities.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.GoogleMap;

import e.f.a.Glide;
import e.f.a.RequestBuilder;
import e.f.a.c.b.DiskCacheStrategy;
import e.f.a.g.RequestOptions;

/**
 * Loads the rendered map bitmap into the activity's map preview, with the map placeholder shown
 * until it loads and a half-size thumbnail requested first.
 */
public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {

    public final MapLoadedCallback loaded;

    public MapSnapshotCallback(MapLoadedCallback loaded) {
        this.loaded = loaded;
    }

    @Override
    public void onSnapshotReady(Bitmap snapshot) {

        RequestBuilder<Drawable> builder = Glide.with(loaded.activity.getApplicationContext()).load(snapshot);

        builder.apply(
                new RequestOptions().a(R.drawable.placeholder_map).diskCacheStrategy(DiskCacheStrategy.a))
                .thumbnail(0.5f)
                .into(loaded.activity.mapPreview);
    }
}
