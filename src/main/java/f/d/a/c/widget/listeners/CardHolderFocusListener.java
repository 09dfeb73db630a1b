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
        // Validation runs only when focus leaves the field.
        if (!hasFocus) {
            CardInputDataComponent.b(component).validateCardHolder(CardInputDataComponent.g(component).getText().toString());
        }

        if (hasFocus) {
            // Page 3 pairs with the card holder field. The page is set only when it differs.
            if (CardInputDataComponent.c(component).getCurrentItem() != 3) {
                CardInputDataComponent.c(component).setCurrentItem(3);
            }
            CardInputDataComponent.b(component).cardHolderFieldSelected();
        }
    }
}
