/*
 * Keeps card holder focus and the input pager in step. Losing focus validates the typed holder
 * name through the presenter. Gaining focus moves the pager to page 3 when it shows another page,
 * then reports the field as selected.
 */
package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardHolderFocusListener implements View.OnFocusChangeListener {

    public final CardInputDataComponent component;

    public CardHolderFocusListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            CardInputDataComponent.getPresenter(component).validateCardHolder(CardInputDataComponent.getCardHolderField(component).getText().toString());
        }

        if (hasFocus) {
            if (CardInputDataComponent.getViewPager(component).getCurrentItem() != 3) {
                CardInputDataComponent.getViewPager(component).setCurrentItem(3);
            }
            CardInputDataComponent.getPresenter(component).cardHolderFieldSelected();
        }
    }
}
