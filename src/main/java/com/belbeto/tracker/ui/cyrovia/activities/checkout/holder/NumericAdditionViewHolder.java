/*
 * Shows one numeric extra question as a label and an EditText inside an expandable list child.
 * bind fills them from a NumericAddition, isValid requires a non-empty entry and reports it on the
 * field, and getNumericAddition copies the typed text back out.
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
import com.belbeto.tracker.model.cyrovia.activity.NumericAddition;
import e.i.a.r.c.a.c.selection.Validatable;

public class NumericAdditionViewHolder extends ExpandableAdapter.ChildViewHolder implements Validatable<NumericAddition> {

    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.value)
    public EditText value;

    public NumericAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(NumericAddition addition) {
        Resources resources = itemView.getResources();
        // required is a boxed Boolean, so it is null-checked before unboxing. Only a true value
        // adds the localized "required" suffix in parentheses.
        if(addition.required != null && addition.required) {
            question.setText(String.format("%s (%s)", addition.additionType, resources.getString(R.string.required)));
        } else {
            question.setText(addition.additionType);
        }
        // Leaves the existing hint in place when the message is null or empty.
        if(addition.message != null && !addition.message.isEmpty()) value.setHint(addition.message);
        value.setText(addition.value);
    }

    @Override
    public boolean isValid() {
        boolean result = true;
        // Any non-empty text passes, including text that is not a number. The check does not
        // depend on whether the addition was marked required.
        if (TextUtils.isEmpty(value.getText())) {
            Resources resources = itemView.getResources();
            value.setError(resources.getString(R.string.error_field_required));
            result = false;
        }
        Log.e("NumericAdditionView", result + "");
        return result;
    }

    /**
     * Builds a new object holding only the typed value; the question text and required flag are
     * not copied.
     */
    public NumericAddition getNumericAddition() {
        NumericAddition numericAddition = new NumericAddition();
        numericAddition.value = value.getText().toString();
        return numericAddition;
    }

    /**
     * Clears the error set by a failed isValid.
     */
    @Override
    public void reset() {
        value.setError(null);
    }
}
