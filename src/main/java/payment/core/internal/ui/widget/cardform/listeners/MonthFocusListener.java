/*
 * Focus listener for the month field: when the field gains focus it asks the form's presenter to
 * select the month, and losing focus does nothing.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * Focus on the month selects what is typed there.
 */
public class MonthFocusListener implements View.OnFocusChangeListener {

    public final ExpirationDateForm form;

    public MonthFocusListener(ExpirationDateForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ExpirationDateForm.getPresenter(form).selectExpirationMonth();
        }
    }
}
