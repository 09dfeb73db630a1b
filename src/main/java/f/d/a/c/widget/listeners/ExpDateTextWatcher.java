/*
 * Feeds expiration date edits to the presenter. Before each change it passes only whether the
 * current text lacks a slash, so "12" gives true and "12/" gives false. After the change it passes
 * the new text with this watcher detached, so edits the presenter makes to the field do not
 * trigger it again.
 */
package f.d.a.c.widget.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

public class ExpDateTextWatcher implements TextWatcher {

    public final CardInputDataComponent component;

    public ExpDateTextWatcher(CardInputDataComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        CardInputDataComponent.getPresenter(component).expDateBeforeTextChanged(!s.toString().contains("/"));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* empty */
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardInputDataComponent.getExpDateField(component).removeTextChangedListener(this);
        CardInputDataComponent.getPresenter(component).cardExpDateTextChanged(s.toString());
        CardInputDataComponent.getExpDateField(component).addTextChangedListener(this);
    }
}
