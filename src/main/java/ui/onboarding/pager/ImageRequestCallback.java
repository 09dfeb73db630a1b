/*
 * Picasso callback for the cache-only page image load. On failure it reloads the same URL into the
 * same ImageView with NO_CACHE, and hands that second attempt to ImageFailureListener, which only
 * logs.
 */
package ui.onboarding.pager;

import android.util.Log;
import android.widget.ImageView;

import com.belbeto.tracker.Application;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;

public class ImageRequestCallback implements Callback {

    public final String url;
    public final ImageView imageView;

    /**
     * The pager argument is not stored.
     */
    public ImageRequestCallback(ImagePagerAdapter pager, String image, ImageView imageView) {
        this.url = image;
        this.imageView = imageView;
    }

    /** Offline load failed: retry the image bypassing the cache. */
    @Override
    public void onError(Exception e) {
        Picasso loader = Picasso.get();
        RequestCreator creator =  loader.load(url);

        creator.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0]);
        creator.into(imageView, new ImageFailureListener(this));
    }

    @Override
    public void onSuccess() {
        // A successful cache-only load ends the chain without any network request.
        Log.i(ImagePagerAdapter.TAG, "fetched image successfully");
    }
}
