/*
 * Feeds card number edits to the presenter: the old text before each change and the new text after
 * it. While the presenter handles the new text, this watcher is detached from the field. Any text
 * the presenter writes back therefore does not re-enter afterTextChanged and recurse. The watcher
 * is attached again afterwards.
 */
package f.d.a.c.widget.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class CardNumberTextWatcher implements TextWatcher {

    public final CardInputDataComponent component;

    public CardNumberTextWatcher(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        CardInputDataComponent.getPresenter(component).cardNumberBeforeTextChanged(s.toString());
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* empty */
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardInputDataComponent.getCardNumberField(component).removeTextChangedListener(this);
        CardInputDataComponent.getPresenter(component).cardNumberTextChanged(s.toString());
        CardInputDataComponent.getCardNumberField(component).addTextChangedListener(this);
    }
}
