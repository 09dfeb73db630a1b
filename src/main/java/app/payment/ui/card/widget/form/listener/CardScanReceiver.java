/*
 * Unregisters through the component before reading the intent, so only the first result delivered
 * reaches the form.
 */
package app.payment.ui.card.widget.form.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlabex.paymentsdk.helpers.CardScannerHelper;
import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardFormComponent;

/**
 * Takes the card scanner's result (E_EVLABEX_SCAN_EVENT, the card under TAG_RESULT) into the form
 * and stops listening.
 */
public class CardScanReceiver extends BroadcastReceiver {

    public final CardFormComponent component;

    public CardScanReceiver(CardFormComponent component) {
        this.component = component;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Done first, so later broadcasts are ignored even when this one carries no card.
        component.unregisterReceiver();
        CardScannerHelper.CardScannerDataBundle card = (CardScannerHelper.CardScannerDataBundle) intent.getSerializableExtra("TAG_RESULT");
        // Null when the extra is missing; the form then keeps what was already typed.
        if (card != null) {
            component.getCardForm().onScanResult(card);
        }
    }
}
