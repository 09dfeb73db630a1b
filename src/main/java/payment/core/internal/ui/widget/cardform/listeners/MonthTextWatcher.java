/*
 * Text watcher on the month field of the single-line expiry form: each edit first notifies the
 * form, then reads the field itself rather than the Editable and reports a state code to the
 * form's presenter.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.ExpirationDateForm;

/**
 * Month typing: a month 01 to 12 is reported valid (13) and the year takes focus; anything else is
 * reported invalid (12).
 */
public class MonthTextWatcher implements TextWatcher {

    public final ExpirationDateForm form;

    public MonthTextWatcher(ExpirationDateForm form) {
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
        ExpirationDateForm.onMonthTextChanged(form);
        String month = ExpirationDateForm.getMonthField(form).getText().toString();
        // Only a complete two-digit month is judged; a single digit leaves the state unchanged.
        if (month.length() == 2) {
            int value = Integer.parseInt(month);
            if (value >= 1 && value <= 12) {
                ExpirationDateForm.getPresenter(form).onStateChanged(13);
                ExpirationDateForm.focusYearField(form);
            } else {
                // A month such as "15" is cut back to "1"; this setText runs the watcher again
                // with one character, and that pass reports nothing.
                ExpirationDateForm.getMonthField(form).setText(month.substring(0, 1));
                ExpirationDateForm.getPresenter(form).onStateChanged(12);
            }
        } else if (month.length() == 0) {
            // An emptied field counts as invalid as well.
            ExpirationDateForm.getPresenter(form).onStateChanged(12);
        }
    }
}
