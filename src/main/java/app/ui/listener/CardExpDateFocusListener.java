/*
 * Notifies the card fragment's presenter each time the expiry date input gains focus; losing focus
 * makes no call.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardExpDateFocusListener implements View.OnFocusChangeListener {

    public final CardFragment fragment;

    public CardExpDateFocusListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CardFragment.getPresenter(fragment).expDateFocusGained();
        }
    }

}
