/*
 * Picks one image URL for an activity and passes it, with the image view and the status view, to
 * ActivityUtils.loadImage.
 */
package app.ui.icons;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.ActivityUtils;

/**
 * Utils to set icons and photos.
 */
public class ActivityIconBinder {
    public static final String TAG = "d";

    public static void bindActivityIcon(List<Image> images, String placeholderUrl, ImageView icon, TextView statusView) {
            Log.d(TAG, "setIcon");
            if (icon == null) {
                throw new IllegalArgumentException("Image view is required");
            }
            // A null list falls back to placeholderUrl with the lounge placeholder drawable. A
            // non-null list that is empty, or that holds no usable path, loads nothing and leaves
            // the view as it is.
            if (images != null) {
                if (images.size() != 0) {
                    // Only entries with a non-null, non-empty path are kept, and one of them is
                    // chosen at random. With three images where one has an empty path, nextInt(2)
                    // picks index 0 or 1 of the two kept.
                    List<Image> auxImages = new ArrayList<>();
                    for(int i= 0 ; i < images.size() ; i++) {
                        if(images.get(i) != null && images.get(i).path != null && !images.get(i).path.isEmpty()) {
                            auxImages.add(images.get(i));
                        }
                    }
                    if (!auxImages.isEmpty()) {
                        ActivityUtils.loadImage( (auxImages.get(new Random().nextInt(auxImages.size())).path), R.drawable.placeholder_activitys, icon, statusView);
                    }
                }
            } else {
                ActivityUtils.loadImage(placeholderUrl, R.drawable.placeholder_lounge_vip, icon, statusView);
            }
    }
}
