/*
 * Draws a count badge as a Drawable and installs it as a layer of a LayerDrawable icon.
 * setBadgeCount finds or creates the badge in the icon's badge layer, and setCount stores the text
 * and decides whether anything is drawn. draw places a circle near the top-right corner of the
 * bounds with the text centred in it. The badge draws nothing until setCount is given a value
 * other than "0".
 */
package app.session;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import com.belbeto.tracker.R;

/**
 * A red circle with a count in it, drawn over the top-right corner of a menu icon.
 */
public class BadgeDrawable extends Drawable {

    private final Paint badgePaint;
    private final Paint textPaint;
    private final Rect textBounds = new Rect();
    private String count = "";
    private boolean willDraw;

    public BadgeDrawable(Context context) {
        // The text size is 10 sp converted to pixels, so it follows the user's font scale.
        float textSize = context.getResources().getDisplayMetrics().scaledDensity * 10;
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Puts the count on the icon's badge layer (id ic_badge), reusing the badge already there.
     * A count of "0" hides the badge.
     */
    public static void setBadgeCount(Context context, LayerDrawable icon, String count) {
        BadgeDrawable badge;
        Drawable reuse = icon.findDrawableByLayerId(R.id.ic_badge);
        if (reuse instanceof BadgeDrawable) {
            badge = (BadgeDrawable) reuse;
        } else {
            badge = new BadgeDrawable(context);
        }
        badge.setCount(count);
        // mutate keeps the layer swap from reaching other drawables that share this icon's
        // constant state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
    }

    public void setCount(String count) {
        this.count = count;
        willDraw = !"0".equalsIgnoreCase(count);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!willDraw) return;
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // For 48×48 bounds, radius = 48/2/2 = 12 and the centre is (48-12-1+5, 12-5) = (40, 7).
        // The circle is drawn with radius 17.5, so it reaches past the top and right edges.
        float radius = ((Math.max(width, height) / 2)) / 2;
        float centerX = (width - radius - 1) + 5;
        float centerY = radius - 5;
        canvas.drawCircle(centerX, centerY, radius + 5.5f, badgePaint);
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Text is drawn from its baseline, so adding half the measured text height lowers it to
        // sit about the centre.
        float textY = centerY + (textHeight / 2f);
        canvas.drawText(count, centerX, textY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
