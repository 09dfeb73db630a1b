/*
 * Handles Next on the expiration date field by calling the presenter's expDateFieldSelected, the
 * same call ExpDateFocusListener makes on focus. Next is consumed; other actions fall through with
 * false.
 */
package f.d.a.c.widget.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class ExpDateEditorActionListener implements TextView.OnEditorActionListener {

    public final CardInputDataComponent component;

    public ExpDateEditorActionListener(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            CardInputDataComponent.getPresenter(component).expDateFieldSelected();
            handled = true;
        }
        return handled;
    }
}
