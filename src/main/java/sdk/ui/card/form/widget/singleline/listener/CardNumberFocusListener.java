package sdk.ui.card.form.widget.singleline.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardForm;

/**
 * Focus on the card number brings the whole number back into view; leaving an incomplete or
 * wrong number marks it.
 */
public class CardNumberFocusListener implements View.OnFocusChangeListener {

    public final CardForm form;

    public CardNumberFocusListener(CardForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            form.presenter.enableCardNumberPadding();
            form.presenter.fullScrollLeft();
        } else if (form.cardNumberField.length() > 0) {
            form.markInvalidCardNumber();
        }
    }
}
