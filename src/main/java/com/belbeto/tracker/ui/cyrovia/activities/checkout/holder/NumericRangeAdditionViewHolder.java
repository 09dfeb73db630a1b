/*
 * Shows one numeric-range extra question in an expandable list child, with separate min, max and
 * value EditTexts. bind copies all three strings from a NumericRangeAddition, isValid requires
 * each to be non-empty, and getNumericRangeAddition reads all three back into a fresh object.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import app.core.main.adapters.ExpandableAdapter;
import com.belbeto.tracker.model.cyrovia.activity.NumericRangeAddition;
import e.i.a.r.c.a.c.selection.Validatable;

public class NumericRangeAdditionViewHolder extends ExpandableAdapter.ChildViewHolder implements Validatable<NumericRangeAddition> {

    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.min_value)
    public EditText minValue;
    @BindView(R.id.max_value)
    public EditText maxValue;
    @BindView(R.id.value)
    public EditText value;

    public NumericRangeAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A true required flag adds the localized "required" suffix; a null flag is treated like
     * false.
     */
    public void bind(NumericRangeAddition addition) {
        Resources resources = itemView.getResources();
        if(addition.required != null && addition.required) {
            question.setText(String.format("%s (%s)", addition.additionType, resources.getString(R.string.required)));
        } else {
            question.setText(addition.additionType);
        }
        if(addition.message != null && !addition.message.isEmpty()) value.setHint(addition.message);
        value.setText(addition.value);
        // Min and max come from the addition as text and are shown unchanged; they are not
        // compared to value here.
        minValue.setText(addition.minValue);
        maxValue.setText(addition.maxValue);
    }

    /**
     * Checks each field on its own, so every empty field gets an error in one pass. For example,
     * empty min and max with a filled value marks two fields and returns false.
     */
    @Override
    public boolean isValid() {
        boolean result = true;
        Resources resources = itemView.getResources();
        if (TextUtils.isEmpty(minValue.getText())) {
            minValue.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        if (TextUtils.isEmpty(maxValue.getText())) {
            maxValue.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        if (TextUtils.isEmpty(value.getText())) {
            value.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        Log.e("NumericRangeAddition", result + "");
        return result;
    }

    /**
     * All three fields are copied as raw strings, so an empty field yields "".
     */
    public NumericRangeAddition getNumericRangeAddition() {
        NumericRangeAddition rangeAddition = new NumericRangeAddition();
        rangeAddition.minValue = minValue.getText().toString();
        rangeAddition.maxValue = maxValue.getText().toString();
        rangeAddition.value = value.getText().toString();
        return rangeAddition;
    }

    /**
     * Only the value field's error is cleared; errors set on minValue or maxValue remain.
     */
    @Override
    public void reset() {
        value.setError(null);
    }
}
