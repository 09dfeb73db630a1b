/*
 * Builds letter placeholders directly or through the factory. Each instance keeps its text and two
 * paints, and draw works out the text size from the current bounds on every call, so one instance
 * fits any size.
 */
package images.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A placeholder image: a letter in white on a coloured square, sized to its bounds.
 */
public class ImageDrawable extends Drawable {

    /** Builds letter placeholders. */
    public static class LetterDrawableFactory {
        public ImageDrawable buildLetter(String letter, int color) {
            return new ImageDrawable(letter, color);
        }
    }

    public static LetterDrawableFactory factory() {
        return new LetterDrawableFactory();
    }

    private final String text;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageDrawable(String text, int color) {
        // A null letter becomes an empty string, so drawText never gets null and the coloured
        // square is still drawn.
        this.text = text == null ? "" : text;
        backgroundPaint.setColor(color);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, backgroundPaint);
        // Text is half the shorter side: bounds of 96 by 64 give a size of 32.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // Ascent is negative and descent positive, so subtracting their mean centres the glyphs
        // vertically: ascent -24 and descent 6 give centerY plus 9.
        float y = bounds.centerY() - ((textPaint.descent() + textPaint.ascent()) / 2);
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because setAlpha and the colour filter can make the drawing see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
