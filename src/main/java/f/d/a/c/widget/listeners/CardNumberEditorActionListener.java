/*
 * Handles the keyboard Next action on the card number field by picking the following field. When
 * the security code's maximum length is non-zero, the security code field is next. When it is
 * zero, that field is skipped and focus moves to the card holder. Only Next is consumed; other
 * actions return false.
 */
package f.d.a.c.widget.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardNumberEditorActionListener implements TextView.OnEditorActionListener {

    public final CardInputDataComponent component;

    public CardNumberEditorActionListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (CardInputDataComponent.getSecurityCodeMaxLength(component) != 0) {
                CardInputDataComponent.getPresenter(component).securityCodeFieldSelected();
            } else {
                CardInputDataComponent.getPresenter(component).cardHolderFieldSelected();
            }
            handled = true;
        }
        return handled;
    }
}
