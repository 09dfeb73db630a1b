package ui.onboarding.pager;

import android.util.Log;

import e.s.a.D;
import e.s.a.l_2;

public class ImageFailureListener implements l_2 {

    /**
     * The request argument is not kept.
     */
    public ImageFailureListener(ImageRequestCallback request) {
    }

    /**
     * This listens to the no-cache retry. A failure here is only logged, and nothing retries
     * again.
     */
    @Override
    public void a() {
        Log.d(D.class.getSimpleName(), "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImagePagerAdapter.TAG, "fetched image successfully");
    }
}
