/*
 * Presents a true/false addition as a single checkbox whose label is the question. bindAddition
 * sets that label and the checked state from a TrueFalseAddition, and toAddition turns the checked
 * state back into a new TrueFalseAddition.
 */
package com.belbeto.tracker.ui.cyrovia.activities.checkout.holder;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.TrueFalseAddition;

import app.core.main.adapters.ExpandableAdapter;
import e.i.a.r.c.a.c.selection.Validatable;

public class TrueFalseAdditionViewHolder extends ExpandableAdapter.ChildViewHolder implements Validatable<TrueFalseAddition> {
    @BindView(R.id.question)
    public CheckBox value;

    public TrueFalseAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindAddition(TrueFalseAddition addition) {
        Resources resources = itemView.getResources();
        // A null required flag is treated as optional; required ones get the required string
        // resource appended in brackets.
        if (addition.required != null && addition.required) {
            value.setText(String.format("%s (%s)", addition.additionType, resources.getString(R.string.required)));
        } else {
            value.setText(addition.additionType);
        }
        // TrueFalseAddition.getValue converts the stored value to the checkbox state here and
        // converts it back in toAddition.
        value.setChecked(TrueFalseAddition.getValue(addition.value));
    }

    @Override
    public boolean isValid() {

        Log.e("TrueFalseAddition", "true");
        return true;
    }

    public TrueFalseAddition toAddition() {
        TrueFalseAddition addition = new TrueFalseAddition();

        addition.value = TrueFalseAddition.getValue(value.isChecked());

        return addition;
    }

    @Override
    public void reset() {

    }
}
