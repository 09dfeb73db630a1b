/*
 * Ties card number focus to the input pager. On blur, the field's current text goes to the
 * presenter for validation. On focus, the pager is moved to page 0 unless it is already there, and
 * the presenter is told the card number field was selected.
 */
package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardNumberFocusListener implements View.OnFocusChangeListener {

    public final CardInputDataComponent component;

    public CardNumberFocusListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            CardInputDataComponent.getPresenter(component).validateCardNumber(CardInputDataComponent.getCardNumberField(component).getText().toString());
        }

        if (hasFocus) {
            if (CardInputDataComponent.getViewPager(component).getCurrentItem() != 0) {
                CardInputDataComponent.getViewPager(component).setCurrentItem(0);
            }
            CardInputDataComponent.getPresenter(component).cardNumberFieldSelected();
        }
    }
}
