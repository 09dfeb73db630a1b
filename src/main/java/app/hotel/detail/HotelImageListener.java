/*
 * Supplies carousel images by loading the URL at each position of images into the given ImageView
 * with Glide, with a hotel placeholder, caching of all data on disk and thumbnail(0.5f) applied.
 */
package app.hotel.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.synnapps.carouselview.ImageListener;

import java.util.List;

public class HotelImageListener implements ImageListener {

    public final HotelDetailActivity activity;
    public final List images;

    public HotelImageListener(HotelDetailActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void setImageForPosition(int i, ImageView imageView) {
        // Only views with no drawable yet are loaded, so a view that already shows an image is not
        // loaded again.
        if (imageView.getDrawable() == null) {
            // images must hold Strings and i must be within its size, or the cast or get throws.
            String url = (String) images.get(i);
            com.bumptech.glide.RequestBuilder<Drawable> drawable = com.bumptech.glide.Glide.with(activity.getApplicationContext()).load(url)
                    .apply(new com.bumptech.glide.request.RequestOptions()
                            .placeholder(R.drawable.placeholder_hotels)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL));
            drawable.thumbnail(0.5f);
            drawable.into(imageView);
        }
    }
}
