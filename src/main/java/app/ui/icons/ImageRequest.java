/*
 * Picasso callback that holds what is needed to repeat an image load. On success it makes the
 * status view visible. On error it loads the same URL again with a translucent black color filter,
 * the placeholder and a network policy that skips the cache, and hands the retry to an
 * ImageLoadCallback wrapping this request.
 */
package app.ui.icons;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.session.ColorFilterTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Reloads the image with a dark color filter when the first load fails.
 *
 */
public final class ImageRequest implements Callback {
    public final TextView statusView;
    public final String imageUrl;
    public final int placeholderRes;
    public final ImageView imageView;

    public ImageRequest(TextView statusView, String imageUrl, int placeholderRes, ImageView imageView) {
        this.statusView = statusView;
        this.imageUrl = imageUrl;
        this.placeholderRes = placeholderRes;
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        RequestCreator creator = Picasso.get().load(imageUrl);
        // An alpha of 120 out of 255 gives black at about 47% opacity over the image.
        int color = Color.argb(120, 0, 0, 0);
        creator.transform(new ColorFilterTransformation(color));
        creator.placeholder(placeholderRes);
        // NO_CACHE skips the cache lookup, so the retry goes to the network.
        creator.networkPolicy(NetworkPolicy.NO_CACHE);
        creator.into(imageView, new ImageLoadCallback(this));
    }

    @Override
    public void onSuccess() {
        Log.d(Picasso.class.getSimpleName(), "Fetched image successfully");
        statusView.setVisibility(View.VISIBLE);
    }
}
