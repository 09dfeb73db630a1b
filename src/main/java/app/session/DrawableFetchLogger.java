package app.session;

import android.util.Log;

import e.s.a.l_2;

/**
 * Only logs; the constructor argument is not kept, so nothing is retried.
 */
public class DrawableFetchLogger implements l_2 {
    public DrawableFetchLogger(DrawableImageCallback callbackFactory) {
    }

    @Override
    public void a() {
        Log.d(ImageLoader.TAG, "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
