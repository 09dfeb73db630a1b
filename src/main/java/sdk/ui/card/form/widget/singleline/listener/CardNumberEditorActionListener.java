package sdk.ui.card.form.widget.singleline.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardForm;

/**
 * The keyboard's next/done key on a valid card number moves on to the expiry date.
 */
public class CardNumberEditorActionListener implements TextView.OnEditorActionListener {

    public final CardForm form;

    public CardNumberEditorActionListener(CardForm form) {
        this.form = form;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (form.formState.isCardNumberValid()) {
            form.presenter.showExpirationDateForm(true, true);
        } else {
            form.markInvalidCardNumber();
        }
        return true;
    }
}
