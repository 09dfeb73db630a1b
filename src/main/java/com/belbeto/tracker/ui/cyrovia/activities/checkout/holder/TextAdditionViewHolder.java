/*
 * Shows one free-text addition as a question label over an editable answer. bindAddition fills
 * both views from a TextAddition, isValid checks the answer and marks the field on failure, reset
 * removes that mark, and toAddition reads the answer into a new TextAddition.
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
import com.belbeto.tracker.model.cyrovia.activity.TextAddition;

import app.core.main.adapters.ExpandableAdapter;
import e.i.a.r.c.a.c.selection.Validatable;

public class TextAdditionViewHolder extends ExpandableAdapter.ChildViewHolder implements Validatable<TextAddition> {
    @BindView(R.id.question)
    public TextView question;
    @BindView(R.id.value)
    public EditText value;

    public TextAdditionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindAddition(TextAddition addition) {
        Resources resources = itemView.getResources();
        // A null required flag counts as optional; a required one shows additionType followed by
        // the required string resource in brackets.
        if (addition.required != null && addition.required) {
            question.setText(String.format("%s (%s)", addition.additionType, resources.getString(R.string.required)));
        } else {
            question.setText(addition.additionType);
        }
        // A null or empty message leaves any hint set by an earlier bind in place.
        if (addition.message != null && !addition.message.isEmpty()) {
            value.setHint(addition.message);
        }
        value.setText(addition.value);
    }

    @Override
    public boolean isValid() {
        boolean isValid = !TextUtils.isEmpty(value.getText());
        // Whitespace-only and one-character answers fail as well: "  a " trims to length 1, so it
        // is marked and rejected, while "ab" passes.
        if (!isValid || value.getText().toString().trim().length() < 2) {
            Resources resources = itemView.getResources();
            value.setError(resources.getString(R.string.error_field_required));

            isValid = false;
        }

        Log.e("TextAdditionViewHolder", "" + isValid);
        return isValid;
    }

    public TextAddition toAddition() {
        TextAddition addition = new TextAddition();

        // Only the typed text is copied; the other fields of the returned addition keep their
        // defaults.
        addition.value = value.getText().toString();

        return addition;
    }

    @Override
    public void reset() {
        value.setError(null);
    }
}
