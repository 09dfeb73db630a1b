/*
 * Clears the CVV error label whenever the CVV text changes; the before and after callbacks do
 * nothing.
 */
package app.payment.evlabex.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

public class CvvTextWatcher implements TextWatcher {
    public final ProcessorActivity activity;

    public CvvTextWatcher(ProcessorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Set to INVISIBLE rather than GONE, so the surrounding views keep their positions.
        activity.mTvErrorCvv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
