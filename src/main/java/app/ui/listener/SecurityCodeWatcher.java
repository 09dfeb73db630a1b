/*
 * Text watcher that passes the complete security code text to the CardFragment presenter's
 * securityCodeTextChanged after each edit, without detaching itself first; the other two callbacks
 * do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class SecurityCodeWatcher implements TextWatcher {

    public final CardFragment fragment;

    public SecurityCodeWatcher(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CardFragment.getPresenter(fragment).securityCodeTextChanged(s.toString());
    }
}
