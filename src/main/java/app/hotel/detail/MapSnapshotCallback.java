package app.hotel.detail;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belbeto.tracker.R;
import com.google.android.gms.maps.GoogleMap;

/**
 * Receives the rendered map bitmap and loads it into the activity's mapPreview image, showing the
 * map placeholder drawable until it is ready.
 */
public class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {

    public final MapLoadedCallback mapLoadedCallback;

    public MapSnapshotCallback(MapLoadedCallback mapLoadedCallback) {
        this.mapLoadedCallback = mapLoadedCallback;
    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        e.f.a.j_2<Drawable> request = e.f.a.c_2.c(mapLoadedCallback.activity.getApplicationContext()).a(bitmap);
        request.a(new e.f.a.g.f_2().a(R.drawable.placeholder_map).a(e.f.a.c.b.r.a)).b(0.1F).a(mapLoadedCallback.activity.mapPreview);
    }
}
