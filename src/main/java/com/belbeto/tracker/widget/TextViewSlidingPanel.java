/*
 * Text view that always uses the Roboto-Medium typeface, loaded through Typefaces.loadTypeface in
 * each constructor.
 */
package com.belbeto.tracker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.session.Typefaces;

public class TextViewSlidingPanel extends AppCompatTextView {
    public TextViewSlidingPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyRobotoFont(context);
    }

    public TextViewSlidingPanel(Context context) {
        // Passes the platform's textViewStyle as the default style, so the view looks like a stock
        // TextView before the font is swapped.
        super(context, null, android.R.attr.textViewStyle);
        applyRobotoFont(context);
    }

    public TextViewSlidingPanel(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        applyRobotoFont(context);
    }

    public final void applyRobotoFont(Context context) {
        // Runs after the superclass constructor, so it overrides any typeface that XML attributes
        // or styles applied.
        setTypeface(Typefaces.loadTypeface(context, "Roboto-Medium"));
    }
}
