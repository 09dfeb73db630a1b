/*
 * Carousel image loader. For each requested position, Picasso loads activity.imageUrls[position]
 * and scales it with fit and centerCrop to fill the ImageView. The position must lie within
 * imageUrls, or the array access throws.
 */
package app.ui.cyrovia.activities.detail;

import android.widget.ImageView;

import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.synnapps.carouselview.ImageListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ActivityImageListener implements ImageListener {

    public final ActivitiesDetailActivity activity;

    public ActivityImageListener(ActivitiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {

        RequestCreator request = Picasso.get()
                .load(activity.imageUrls[position]);
        request.fit();
        request.centerCrop();
        // The null callback means nothing is notified when the load finishes or fails.
        request.into(imageView, null);
    }
}
