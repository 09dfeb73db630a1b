/*
 * Hides the card number error label on every text change, so a shown validation error goes away
 * once the user edits the field.
 */
package app.payment.evlabex.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

public class CardNumberTextWatcher implements TextWatcher {
    public final ProcessorActivity activity;

    public CardNumberTextWatcher(ProcessorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // INVISIBLE keeps the label's space in the layout, so the form does not shift as errors
        // hide.
        activity.mTvErrorCardNumber.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
