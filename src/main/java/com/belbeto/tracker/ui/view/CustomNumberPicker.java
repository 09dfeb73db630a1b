/*
 * Extends NumberPicker so its range can come from layout XML. The XML constructors read unprefixed
 * min and max attributes and apply them. The context-only constructor skips that step and keeps
 * NumberPicker's default range.
 */
package com.belbeto.tracker.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context){
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    // Reads the "min" and "max" values from the XML attributes.
    public final void applyAttributes(AttributeSet attrs) {
        // A null namespace matches attributes written without a prefix, and a missing attribute
        // falls back to 0. For example, min="1" max="10" gives a range of 1 to 10, while no
        // attributes at all give 0 to 0.
        this.setMinValue(attrs.getAttributeIntValue(null,"min",0));
        this.setMaxValue(attrs.getAttributeIntValue(null,"max",0));
    }
}
