/*
 * Picasso callback for the retry that ImageRequest.onError starts. It makes the request's status
 * view visible whether the retry succeeds or fails, logging the outcome under Picasso's simple
 * class name.
 */
package app.ui.icons;

import android.util.Log;
import android.view.View;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Handle download image status.
 *
 */
public class ImageLoadCallback implements Callback {
    public final ImageRequest request;

    public ImageLoadCallback(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void onError(Exception e) {
        request.statusView.setVisibility(View.VISIBLE);
        Log.d(Picasso.class.getSimpleName(), "Could not fetch image");
    }

    @Override public void onSuccess() {
        Log.d(Picasso.class.getSimpleName(), "Fetched image successfully");
        request.statusView.setVisibility(View.VISIBLE);
    }
}
