package app.ui.icons;

import android.util.Log;
import android.view.View;

import e.s.a.D;
import e.s.a.l_2;

/**
 * Handle download image status.
 *
 */
public class ImageLoadCallback implements l_2 {
    /**
     * Shares its statusView with the request that created this callback.
     */
    public final ImageRequest request;

    public ImageLoadCallback(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void a() {
        // Both callbacks make statusView visible, so it ends up shown either way.
        request.statusView.setVisibility(View.VISIBLE);
        Log.d(D.class.getSimpleName(), "Could not fetch image");
    }

    @Override public void onSuccess() {
        Log.d(D.class.getSimpleName(), "Fetched image successfully");
        request.statusView.setVisibility(View.VISIBLE);
    }
}
