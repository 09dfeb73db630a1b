/*
 * Handles the keyboard Next action on the card holder field. Unless the component is locked, it
 * tells the presenter the holder field was selected. Next is reported as handled even when locked,
 * so the default focus move never runs for it. Other actions return false.
 */
package f.d.a.c.widget.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardHolderEditorActionListener implements TextView.OnEditorActionListener {

    public final CardInputDataComponent component;

    public CardHolderEditorActionListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (!CardInputDataComponent.isLocked(component)) {
                CardInputDataComponent.getPresenter(component).cardHolderFieldSelected();
            }
            handled = true;
        }
        return handled;
    }
}
