/*
 * Picasso callback that only logs the outcome of RemoteImageCallback's NO_CACHE retry, so that
 * chain ends here. Its constructor argument is ignored, errors are logged under Picasso's class
 * name and successes under ImageLoader.TAG.
 */
package app.session;

import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

public class FetchLogger implements Callback {
    public FetchLogger(RemoteImageCallback callbackFactory) {
    }

    @Override
    public void onError(Exception e) {
        Log.d(Picasso.class.getSimpleName(), "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
