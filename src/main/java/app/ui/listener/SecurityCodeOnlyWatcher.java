package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

/**
 * With only the security code asked for there is no card type to check against, so typing only
 * clears the field's error.
 */
public class SecurityCodeOnlyWatcher implements TextWatcher {

    public final CardFragment fragment;

    public SecurityCodeOnlyWatcher(CardFragment fragment) {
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
        CardFragment.getSecurityCodeErrorLayout(fragment).clearError();
    }
}
