/*
 * Picasso transformation that paints one colour over a mutable copy of the image, blended by the
 * colour's alpha.
 */
package app.session;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.squareup.picasso.Transformation;

/**
 * Draws a colour over a loaded image (e.g. a translucent black to darken it).
 */
public class ColorFilterTransformation implements Transformation {

    private final int color;

    public ColorFilterTransformation(int color) {
        this.color = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        // The copy is mutable so that a Canvas can draw on it.
        Bitmap bitmap = source.copy(config, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        if (bitmap != source) {
            source.recycle();
        }
        return bitmap;
    }

    @Override
    public String key() {
        // Putting the colour in the key keeps Picasso's cached results for different colours
        // apart.
        return "color-filter-" + color;
    }
}
