/*
 * Text watcher for the security code of the animated card form. Unlike the single-line form's
 * watcher it checks no length here; after each edit the whole current text goes to the component's
 * presenter.
 */
package payments.sdk.internal.ui.widgets.cardform.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class SecurityCodeTextWatcher implements TextWatcher {

    public final CardInputDataComponent component;

    public SecurityCodeTextWatcher(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardInputDataComponent.getPresenter(component).securityCodeTextChanged(s.toString());
    }
}
