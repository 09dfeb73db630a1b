package sdk.ui.card.form.widget.singleline.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardForm;

/**
 * A tap on the underscore mask behind the number puts the cursor into the number.
 */
public class CardNumberUnderscoresClickListener implements View.OnClickListener {

    public final CardForm form;

    public CardNumberUnderscoresClickListener(CardForm form) {
        this.form = form;
    }

    @Override
    public void onClick(View v) {
        form.cardNumberRequestFocus();
    }
}
