package f.d.a.c.widget.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class ExpDateFocusListener implements View.OnFocusChangeListener {

    public final CardInputDataComponent component;

    public ExpDateFocusListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Validation runs only when focus leaves the field.
        if (!hasFocus) {
            CardInputDataComponent.b(component).validateCardExpDate(CardInputDataComponent.d(component).getText().toString());
        }

        if (hasFocus) {
            // Page 1 pairs with the expiration date field. The page is set only when it differs.
            if (CardInputDataComponent.c(component).getCurrentItem() != 1) {
                CardInputDataComponent.c(component).setCurrentItem(1);
            }
            CardInputDataComponent.b(component).expDateFieldSelected();
        }
    }
}
