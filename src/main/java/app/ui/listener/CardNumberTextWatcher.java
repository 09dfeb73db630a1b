/*
 * Sends the card number text to the presenter both before and after each edit; the middle callback
 * does nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardNumberTextWatcher implements TextWatcher {

    public final CardFragment fragment;

    public CardNumberTextWatcher(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The watcher detaches itself while the presenter handles the new text and reattaches
        // afterwards, so that if the presenter rewrites the input, that rewrite does not re-enter
        // this method.
        CardFragment.getCardNumberInput(fragment).removeTextChangedListener(this);
        CardFragment.getPresenter(fragment).cardNumberTextChanged(s.toString());
        CardFragment.getCardNumberInput(fragment).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        CardFragment.getPresenter(fragment).cardNumberBeforeTextChanged(s.toString());
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // no implementation used
    }

}
