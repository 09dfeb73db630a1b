/*
 * Supplies carousel images for the lounge detail screen. For each position it picks a URL from the
 * matching LoungeVipImage and loads it with Glide into the carousel's ImageView.
 */
package app.lounge.details;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.synnapps.carouselview.ImageListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LoungeImageListener implements ImageListener {

    public final VipLoungesDetailActivity activity;
    public final List vipImages;

    public LoungeImageListener(VipLoungesDetailActivity activity, List vipImages) {
        this.activity = activity;
        this.vipImages = vipImages;
    }

    @Override
    public void setImageForPosition(int position, ImageView imageView) {
        // An ImageView that already holds a drawable is left as it is, so a cell the carousel
        // binds again is not reloaded.
        if (imageView.getDrawable() == null) {
            LoungeVipImage loungeVipImage = (LoungeVipImage) vipImages.get(position);
            // The medium size is preferred, and large is used only when medium is null.
            String imageUrl = loungeVipImage.images.medium == null
                    ? loungeVipImage.images.large
                    : loungeVipImage.images.medium;

            // The application context ties the request to the application rather than the
            // activity, and DiskCacheStrategy.ALL caches both the source data and the decoded
            // image.
            RequestBuilder<Drawable> drawableRequestBuilder =
                    Glide.with(activity.getApplicationContext())
                            .load(imageUrl)
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.placeholder_lounge_vip)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL));
            drawableRequestBuilder.thumbnail(0.5f);
            drawableRequestBuilder.into(imageView);
        }
    }

}
