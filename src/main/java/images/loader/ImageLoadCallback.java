package images.loader;

import com.squareup.picasso.Callback;

/**
 * Callback of an image load: onSuccess once the image is shown, onImageReady when the load
 * failed and the placeholder image has to be put in place instead.
 */
public interface ImageLoadCallback extends Callback {

    void onImageReady();

    @Override
    default void onError(Exception e) {
        onImageReady();
    }
}
