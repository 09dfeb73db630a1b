/*
 * Focus listener for the year field of the single-line expiry form.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * Leaving the year drops a lone digit.
 */
public class YearFocusListener implements View.OnFocusChangeListener {

    public final ExpirationDateForm form;

    public YearFocusListener(ExpirationDateForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing; the single-digit check runs only when the year field loses
        // focus.
        if (!hasFocus) {
            ExpirationDateForm.clearYearIfSingleDigit(form);
        }
    }
}
