package sdk.ui.card.form.widget.singleline.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardForm;

/**
 * A tap on the shortened number ("ending in 1111") opens the full number for editing.
 */
public class CardNumberLabelClickListener implements View.OnClickListener {

    public final CardForm form;

    public CardNumberLabelClickListener(CardForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        form.hideSecondaryForms();
        form.presenter.showCardNumberForm(true);
    }
}
