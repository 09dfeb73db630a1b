/*
 * Custom view that draws a gray track with two round thumbs. Each thumb is kept as a fraction from
 * 0 to 1 of the track and converted to the range's numeric type only when read. A touch down picks
 * the nearer thumb, and move and release events drag it. setRangeValues must be called first,
 * because touches are ignored while either bound is null.
 */
package app.ui.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal bar with two thumbs that choose a minimum and a maximum between the range values.
 * The listener hears each change while dragging when notifyWhileDragging is set, otherwise when
 * the thumb is let go.
 */
public class RangeSlider<T extends Number> extends View {

    public interface RangeChangeListener<T> {
        void onRangeChanged(RangeSlider rangeSlider, T minValue, T maxValue);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten density-independent pixels; the track is inset by this radius at both ends, so thumbs at
     * 0 and 1 stay inside the view.
     */
    private final float thumbRadius;

    private T absoluteMin;
    private T absoluteMax;
    /** Normalized positions (0..1) of the two thumbs. */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    /**
     * 0 while the minimum thumb is dragged, 1 for the maximum thumb, and -1 when no drag is in
     * progress; at -1 moveThumb only redraws.
     */
    private int draggedThumb = -1;
    private boolean notifyWhileDragging;
    private RangeChangeListener<T> listener;

    public RangeSlider(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.rgb(21, 101, 192));
        setMinimumHeight((int) (thumbRadius * 3));
    }

    public void setRangeValues(T min, T max) {
        absoluteMin = min;
        absoluteMax = max;
        // New bounds reset both thumbs to the ends, so the full range is selected.
        normalizedMin = 0d;
        normalizedMax = 1d;
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(RangeChangeListener<T> listener) {
        this.listener = listener;
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public T getSelectedMinValue() {
        return valueOf(normalizedMin);
    }

    public T getSelectedMaxValue() {
        return valueOf(normalizedMax);
    }

    @SuppressWarnings("unchecked")
    private T valueOf(double normalized) {
        double min = absoluteMin.doubleValue();
        double value = min + normalized * (absoluteMax.doubleValue() - min);
        if (absoluteMin instanceof Float) return (T) Float.valueOf((float) value);
        // The type of absoluteMin picks the result type; Integer and Long are rounded, so min 0,
        // max 10 and fraction 0.44 give 4.4, returned as 4.
        if (absoluteMin instanceof Integer) return (T) Integer.valueOf((int) Math.round(value));
        if (absoluteMin instanceof Long) return (T) Long.valueOf(Math.round(value));
        return (T) Double.valueOf(value);
    }

    private float toScreen(double normalized) {
        // With a width of 220 and a radius of 10, a fraction of 0.5 maps to 10 + 0.5 * 200 = 110.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        double width = getWidth() - 2 * thumbRadius;
        // A view narrower than two radii, as before layout, maps every touch to 0.
        if (width <= 0) return 0d;
        return Math.min(1d, Math.max(0d, (x - thumbRadius) / width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, linePaint);
        canvas.drawCircle(toScreen(normalizedMin), y, thumbRadius, thumbPaint);
        canvas.drawCircle(toScreen(normalizedMax), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (absoluteMin == null || absoluteMax == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // On a tie, such as both thumbs on the same spot, the minimum thumb is picked.
                draggedThumb = Math.abs(x - toScreen(normalizedMin)) <= Math.abs(x - toScreen(normalizedMax)) ? 0 : 1;
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                if (notifyWhileDragging) notifyListener();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release notifies whether or not notifyWhileDragging is set, so a listener always
                // hears the final range.
                moveThumb(event.getX());
                draggedThumb = -1;
                notifyListener();
                return true;
        }
        return false;
    }

    private void moveThumb(float x) {
        double value = toNormalized(x);
        // Each thumb is clamped against the other, so the minimum never passes the maximum.
        if (draggedThumb == 0) normalizedMin = Math.min(value, normalizedMax);
        else if (draggedThumb == 1) normalizedMax = Math.max(value, normalizedMin);
        invalidate();
    }

    private void notifyListener() {
        if (listener != null) listener.onRangeChanged(this, getSelectedMinValue(), getSelectedMaxValue());
    }
}
