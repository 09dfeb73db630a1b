package ui.onboarding.pager;

import android.util.Log;
import android.widget.ImageView;

import com.belbeto.tracker.Application;

import e.s.a.D;
import e.s.a.J;
import e.s.a.l_2;
import e.s.a.y;

/**
 * Callback for the cache-only image load. It keeps the url and target view so the request can be
 * repeated. The pager argument is not stored.
 */
public class ImageRequestCallback implements l_2 {

    public final String url;
    public final ImageView imageView;

    public ImageRequestCallback(ImagePagerAdapter pager, String image, ImageView imageView) {
        this.url = image;
        this.imageView = imageView;
    }

    /** Offline load failed: retry the image bypassing the cache. */
    @Override
    public void a() {
        D loader = D.a(Application.instance);
        J creator =  loader.a(url);

        // The second attempt skips the cache. Its result goes to ImageFailureListener, which does
        // not retry.
        creator.a(y.NO_CACHE, new y[0]);
        creator.a(imageView, new ImageFailureListener(this));
    }

    @Override
    public void onSuccess() {
        Log.i(ImagePagerAdapter.TAG, "fetched image successfully");
    }
}
