/*
 * Chooses one icon URL for a lounge and passes it to ActivityUtils.loadImage with the lounge
 * placeholder. The preferred URL is the small image of the first list entry. Failing that, the
 * first entry in the list that yields a URL is used, and when the list is null the lounge's
 * featured images are used. Both helpers end in AppLinks.SHARE_URL when nothing else is found.
 */
package app.ui.icons;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.FeaturedImages;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeVipImage;

import java.util.List;

import app.util.ActivityUtils;

/**
 * Utils to set icons and photos.
 */
public class LoungeIconBinder {
    public static final String TAG = "f";

    public static void bindLoungeIcon(Lounge lounge,
                                      List<LoungeVipImage> images,
                                      ImageView icon,
                                      TextView statusView) {
        Log.d(TAG, "setIcon");
        if (icon == null) {
            throw new IllegalArgumentException("Image view is required");
        }
        String iconUrl;
        if (images != null) {
            // A non-null list must hold at least one element, or get(0) throws
            // IndexOutOfBoundsException.
            LoungeVipImage image = images.get(0);
            if (image != null && image.images != null) {
                if(image.images.small == null || image.images.small.isEmpty()) {
                    iconUrl = pickVipImageUrl(images);
                } else {
                    iconUrl = image.images.small;
                }
            } else {
                iconUrl = pickVipImageUrl(images);
            }
        } else {
            // When images is null, lounge and its featuredImages must both be non-null.
            iconUrl = pickFeaturedImageUrl(lounge.featuredImages);
        }
        ActivityUtils.loadImage(iconUrl, R.drawable.placeholder_lounge_vip, icon, statusView);
    }

    /**
     * Walks the list in order and skips null entries and entries without images. It returns the
     * first URL that pickFeaturedImageUrl gives and that ActivityUtils.isEmpty does not reject.
     */
    public static String pickVipImageUrl(List<LoungeVipImage> images) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i) != null &&
                    images.get(i).images != null) {
                String image = pickFeaturedImageUrl(images.get(i).images);
                if (!ActivityUtils.isEmpty(image)) {
                    return image;
                }
            }
        }
        return AppLinks.SHARE_URL;
    }

    /**
     * Returns the first non-empty image URL, or {@link AppLinks#SHARE_URL} if there is none.
     */
    public static String pickFeaturedImageUrl(FeaturedImages images) {
        // Fields are tried in this order: small, full, keyartMobile, large, medium, thumbnail. For
        // example, an empty small, a null full and a set keyartMobile returns keyartMobile. The
        // images argument itself must be non-null.
        if (!ActivityUtils.isEmpty(images.small)) {
            return images.small;
        } else if (!ActivityUtils.isEmpty(images.full)) {
            return images.full;
        } else if (!ActivityUtils.isEmpty(images.keyartMobile)) {
            return images.keyartMobile;
        } else if (!ActivityUtils.isEmpty(images.large)) {
            return images.large;
        } else if (!ActivityUtils.isEmpty(images.medium)) {
            return images.medium;
        } else if (!ActivityUtils.isEmpty(images.thumbnail)) {
            return images.thumbnail;
        }
        return AppLinks.SHARE_URL;
    }
}
