/*
 * Picasso callback for the second, cache-bypassing image load, which only logs the outcome; the
 * ImageRequestCallback passed in is not kept.
 */
package ui.onboarding.pager;

import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

public class ImageFailureListener implements Callback {

    public ImageFailureListener(ImageRequestCallback request) {
    }

    @Override
    public void onError(Exception e) {
        // No further attempt follows this failure, so the page keeps whatever the ImageView
        // already shows.
        Log.d(Picasso.class.getSimpleName(), "Could not fetch image");
    }

    @Override
    public void onSuccess() {
        Log.i(ImagePagerAdapter.TAG, "fetched image successfully");
    }
}
