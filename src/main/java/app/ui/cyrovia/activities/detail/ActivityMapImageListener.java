/*
 * Carousel image loader that ignores the position and loads the single URL from
 * ActivitiesDetailActivity.getThumbUrl into every slot, fitted and center-cropped by Picasso.
 */
package app.ui.cyrovia.activities.detail;

import android.widget.ImageView;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.synnapps.carouselview.ImageListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ActivityMapImageListener implements ImageListener {

    public final ActivitiesDetailActivity activity;

    public ActivityMapImageListener(ActivitiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {

        // Every position gets the same URL, so a carousel with several pages repeats one image.
        RequestCreator request = Picasso.get()
                .load(ActivitiesDetailActivity.getThumbUrl(activity));
        request.fit();
        request.centerCrop();
        request.into(imageView, null);
    }
}
