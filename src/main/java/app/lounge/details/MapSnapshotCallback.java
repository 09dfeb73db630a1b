/*
 * Shows the map snapshot in the activity's mapPreview view through Glide. The load is tied to the
 * application context instead of the activity.
 */
package app.lounge.details;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belbeto.tracker.R;
import com.google.android.gms.maps.GoogleMap;

public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final MapLoadedCallback presenter;

    public MapSnapshotCallback(MapLoadedCallback mapLoadedCallback) {
        this.presenter = mapLoadedCallback;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {

        RequestBuilder<Drawable> requestBuilder =
                Glide.with(presenter.activity.getApplicationContext()).load(bitmap);
        // The placeholder map shows until the bitmap is ready, thumbnail(0.5F) first shows a
        // half-size version, and DiskCacheStrategy.ALL lets Glide cache both the source data and
        // the decoded result.
        requestBuilder.apply(new RequestOptions()
                        .placeholder(R.drawable.placeholder_map)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.5F)
                // ImageView to set the image to
                .into(presenter.activity.mapPreview);
    }
}
