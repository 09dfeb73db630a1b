package app.session;

import android.util.Log;

import e.s.a.D;
import e.s.a.l_2;

/**
 * Only logs the outcome; the constructor argument is not kept.
 */
public class FetchLogger implements l_2 {
    public FetchLogger(RemoteImageCallback callbackFactory) {
    }

    @Override
    public void a() {
        Log.d(D.class.getSimpleName(), "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
