/*
 * Stand-in for numberpicker's NumberPicker (com.travijuu.numberpicker.library), written from the
 * app's callers: the library is not served. A "-" button, the value and a "+" button. The value
 * stays within min and max (layout attributes min, max and value; attrs_stubs.xml); each button
 * press that changes it is reported to the ValueChangedListener. setValue is not reported.
 */
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.travijuu.numberpicker.library.Enums.ActionEnum;
import com.travijuu.numberpicker.library.Interface.ValueChangedListener;

public class NumberPicker extends LinearLayout {

    private final int min;
    private final int max;
    private int value;
    private final TextView display;
    private ValueChangedListener valueChangedListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        min = a.getInteger(R.styleable.NumberPicker_min, 0);
        max = a.getInteger(R.styleable.NumberPicker_max, 999999);
        value = clamp(a.getInteger(R.styleable.NumberPicker_value, min));
        a.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button decrement = new Button(context);
        decrement.setText("-");
        display = new TextView(context);
        display.setGravity(Gravity.CENTER);
        display.setMinEms(2);
        Button increment = new Button(context);
        increment.setText("+");
        addView(decrement);
        addView(display);
        addView(increment);
        decrement.setOnClickListener(v -> step(-1, ActionEnum.DECREMENT));
        increment.setOnClickListener(v -> step(1, ActionEnum.INCREMENT));
        display.setText(String.valueOf(value));
    }

    public int getValue() {
        return value;
    }

    /**
     * Here an out-of-range value is clamped to min or max; the library's setValue instead keeps
     * the old value and reports the attempt to its LimitExceededListener, which this stub does not
     * have.
     */
    public void setValue(int value) {
        this.value = clamp(value);
        display.setText(String.valueOf(this.value));
    }

    public void setValueChangedListener(ValueChangedListener valueChangedListener) {
        this.valueChangedListener = valueChangedListener;
    }

    private void step(int delta, ActionEnum action) {
        int next = clamp(value + delta);
        if (next == value) {
            return;
        }
        setValue(next);
        if (valueChangedListener != null) {
            valueChangedListener.valueChanged(value, action);
        }
    }

    private int clamp(int v) {
        return Math.max(min, Math.min(max, v));
    }
}
