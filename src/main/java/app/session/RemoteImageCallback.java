/*
 * Picasso callback for ImageLoader's first, cache-only request. Success is only logged, while
 * failure sends a second request for the same url into the same view with NO_CACHE, and
 * FetchLogger logs that request's outcome. The url and view are kept so the retry can rebuild the
 * request.
 */
package app.session;

import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;

public final class RemoteImageCallback implements Callback {
    public final String url;
    public final ImageView view;

    public RemoteImageCallback(String url, ImageView view) {
        this.url = url;
        this.view = view;
    }

    /**
     * Repeats the same url with NetworkPolicy.NO_CACHE in place of NetworkPolicy.OFFLINE; FetchLogger only logs, so no
     * third request follows.
     */
    @Override
    public void onError(Exception e) {
        RequestCreator request = Picasso.get()
                .load(url);

        // The empty array fills the varargs parameter, so NO_CACHE is the only policy applied.
        request.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        request.into(view, new FetchLogger(this));
    }

    @Override
    public void onSuccess() {
        Log.i(ImageLoader.TAG, "fetched image successfully");
    }
}
