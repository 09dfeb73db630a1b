package payment.core.internal.ui.widget.cardform.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * Year typing: a two-digit year that is not in the past is reported valid (15) and the security
 * code opens once the card number is valid; anything else is reported invalid (14).
 */
public class YearTextWatcher implements TextWatcher {

    public final ExpirationDateForm form;

    public YearTextWatcher(ExpirationDateForm form) {
        this.form = form;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String year = ExpirationDateForm.getYearField(form).getText().toString();
        if (year.length() == 2 && Integer.parseInt(year) >= ExpirationDateForm.getCurrentYear(form)
                && form.checkExpirationDateValidity(true)) {
            ExpirationDateForm.getPresenter(form).onStateChanged(15);
            if (ExpirationDateForm.isExpirationDateComplete(form)) {
                ExpirationDateForm.showSecurityCodeIfCardNumberValid(form, true);
            }
        } else {
            ExpirationDateForm.getPresenter(form).onStateChanged(14);
        }
    }
}
