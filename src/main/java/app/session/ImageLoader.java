/*
 * Loads remote images into ImageViews with Picasso in two steps. The first request is restricted
 * to cached data (OFFLINE), and if it fails the callback repeats it with NO_CACHE, which skips the
 * cache lookup. The drawable overload also sets that drawable as the placeholder for both
 * attempts, and TAG is the log tag the callbacks share.
 */
package app.session;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.NetworkPolicy;

public class ImageLoader {
    public static final String TAG = "s";

    /**
     * First request uses NetworkPolicy.OFFLINE; RemoteImageCallback.onError() issues the follow-up
     * request with NetworkPolicy.NO_CACHE.
     */
    public static void load(String url, ImageView view)
    {
        RequestCreator request = Picasso.get()
                .load(url);

        request.networkPolicy(NetworkPolicy.OFFLINE, new NetworkPolicy[0]);
        request.into(view, new RemoteImageCallback(url, view));
    }

    public static void load(String url, Drawable drawable, ImageView view)
    {
        RequestCreator request = Picasso.get()
                .load(url);

        request.networkPolicy(NetworkPolicy.OFFLINE, new NetworkPolicy[0]);
        request.placeholder(drawable);
        request.into(view, new DrawableImageCallback(url, drawable, view));
    }
}
