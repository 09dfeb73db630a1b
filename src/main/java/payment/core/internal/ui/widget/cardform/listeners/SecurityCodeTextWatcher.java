/*
 * Text watcher on the single-line security code field; on each edit it reads the card type from
 * the form state, compares the length and reports a state code to the form's presenter.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.SecurityCodeForm;

/**
 * Security code typing: a code as long as the card type's is reported valid (18), anything else
 * invalid (17).
 */
public class SecurityCodeTextWatcher implements TextWatcher {

    public final SecurityCodeForm form;

    public SecurityCodeTextWatcher(SecurityCodeForm form) {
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
        CardFormComponentState state = SecurityCodeForm.getCardFormState(form);
        // Without a card type the length to match is 3, so "123" gives 18 and "1234" gives 17; a
        // type with length 4 turns "123" into 17.
        int length = state.getCardType() != null ? state.getCardType().getSecurityCodeLength() : 3;
        // Only the exact length counts, so a code that is too long is reported invalid like one
        // that is too short.
        SecurityCodeForm.getPresenter(form).onStateChanged(s.length() == length ? 18 : 17);
    }
}
