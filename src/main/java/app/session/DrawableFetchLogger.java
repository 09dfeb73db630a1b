/*
 * Picasso callback that only logs the outcome of DrawableImageCallback's NO_CACHE retry, so that
 * chain ends here; the constructor argument is ignored.
 */
package app.session;

import android.util.Log;

import com.squareup.picasso.Callback;

public class DrawableFetchLogger implements Callback {
    public DrawableFetchLogger(DrawableImageCallback callbackFactory) {
    }

    @Override
    public void onError(Exception e) {
        Log.d(ImageLoader.TAG, "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
