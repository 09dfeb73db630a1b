package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import de.evlabex.paymentsdk.helpers.ui.TextSizeChangedListener;

/**
 * Shrinks its text until the last line is no longer ellipsized. originalTextSize holds the pixel
 * size to return to when the text changes.
 */
public class FixedLineTextView extends CardFontTextView {

    public Float originalTextSize;
    public TextSizeChangedListener textSizeListener;

    public FixedLineTextView(Context context) {
        this(context, null);
    }

    public FixedLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedLineTextView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        setFixEllipsize();
    }

    private void setFixEllipsize() {
        // END truncation is what onMeasure detects through getEllipsisCount.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * OnMeasure is overridden in order to shrink the font size by one pixel while the last line is ellipsized.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Layout layout = getLayout();
        if (layout != null) {
            final int lines = layout.getLineCount();
            if (lines > 0) {
                final int ellipsisCount =
                        layout.getEllipsisCount(lines - 1);
                // Each pass removes one pixel and measures again, for example 40 px, then 39, then
                // 38, until the last line fits. The listener receives every new size.
                if (ellipsisCount > 0) {
                    final float textSizePx = getTextSize();
                    // Remember the size before the first shrinking.
                    if (originalTextSize == null) {
                        originalTextSize = textSizePx;
                    }

                    final float save = originalTextSize;

                    // setTextSize overwrites the original size, so it is restored afterwards.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx - 1);
                    if (textSizeListener != null)
                        textSizeListener.onTextSizeChanged(textSizePx - 1);
                    originalTextSize = save;

                    // Measure again with the smaller text.
                    measure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }

    public void setOriginalTextSize(float originalTextSize) {
        this.originalTextSize = originalTextSize;
    }

    /**
     * @param text The plain text or spannable text to be shown.
     * @param type The buffer type of the text.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Always reset the size of the view before setting the text content.
        if (originalTextSize != null) {
            // Restores the full size before new text, so a shorter text can grow back instead of
            // keeping the shrunken size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            if (textSizeListener != null)
                textSizeListener.onTextSizeChanged(originalTextSize);
        }
        super.setText(text, type);
        requestLayout();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        final Context c = getContext();
        Resources r;

        if (c == null)
            r = Resources.getSystem();
        else
            r = c.getResources();
        // Always stored in pixels whatever unit is given, for example 14 sp at scaled density 3
        // gives 42 px. Without a context, system display metrics are used.
        originalTextSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
    }

    public void setTextSizeChangedListener(TextSizeChangedListener listener) {
        textSizeListener = listener;
    }
}
