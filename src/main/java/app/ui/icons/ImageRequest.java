package app.ui.icons;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.session.ColorFilterTransformation;
import com.belbeto.tracker.Application;
import e.s.a.D;
import e.s.a.J;
import e.s.a.l_2;
import e.s.a.y;

/**
 * Reloads the image with a dark color filter when the first load fails.
 *
 */
public final class ImageRequest implements l_2 {
    /**
     * Must be non-null, because both callbacks call setVisibility on it.
     */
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
    public void a() {
        J creator = D.a(Application.instance).a(imageUrl);
        // Black at alpha 120 of 255, which is about 47 percent opacity.
        int color = Color.argb(120, 0, 0, 0);
        creator.c.a(new ColorFilterTransformation(color));
        creator.a(placeholderRes);
        creator.a(y.NO_CACHE);
        // Passes this request along so the callback can reach statusView.
        creator.a(imageView, new ImageLoadCallback(this));
    }

    @Override
    public void onSuccess() {
        Log.d(D.class.getSimpleName(), "Fetched image successfully");
        statusView.setVisibility(View.VISIBLE);
    }
}
