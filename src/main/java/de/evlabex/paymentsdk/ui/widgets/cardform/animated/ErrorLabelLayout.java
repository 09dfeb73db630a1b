/*
 * A vertical LinearLayout that wraps one input child and adds its own error TextView under it when
 * that child is attached. setError shows a message and tints the child's background with the error
 * color; clearError hides the message and removes the tint. The background is captured in
 * onChildViewAdded, so both methods rely on a child having been added first.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.animated;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorLabelLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    public Drawable childBackground;
    public TextView errorText;
    public int errorColor;

    public ErrorLabelLayout(Context context) {
        super(context);
        initLayout();
    }

    public ErrorLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ErrorLabelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public final void initLayout() {
        setOnHierarchyChangeListener(this);
        setOrientation(VERTICAL);
        errorColor = Color.RED;

        errorText = new TextView(getContext());

        errorText.setFocusable(true);
        errorText.setFocusableInTouchMode(true);
        errorText.setId(getId());
        errorText.setTag(getId());
        errorText.setTextSize(12f);
        errorText.setTextColor(errorColor);
        errorText.setPadding(dpToPixels(0), 0, dpToPixels(0), 0);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 8 dp
     * at density 2 gives 16.
     */
    public final int dpToPixels(float dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public void applyCustomFont(Typeface typeface) {
        errorText.setTypeface(typeface);
    }

    public void clearError() {
        errorText.setVisibility(INVISIBLE);
        // INVISIBLE with a one-space text keeps the label's line reserved, so the layout does not
        // shift between the error and no-error states.
        errorText.setText(" ");
        childBackground.clearColorFilter();
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Reacts only to the first child. Adding errorText raises the count to 2 and triggers this
        // callback again, and the count check stops it from being added a second time.
        if (getChildCount() == 1) {
            childBackground = getChildAt(0).getBackground();
            addView(errorText);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // nothing
    }

    public void setError(String text) {
        errorText.setVisibility(VISIBLE);
        errorText.setText(text);
        // SRC_ATOP tints the background only where it is already drawn, keeping its shape.
        childBackground.setColorFilter(errorColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The text color changes at once; the background tint picks up the new color on the next
     * setError.
     */
    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
        errorText.setTextColor(this.errorColor);
    }
}
