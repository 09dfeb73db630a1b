package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class ExpiryDateWatcher implements TextWatcher {

    public final CardFragment fragment;

    public ExpiryDateWatcher(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Leaves the presenter's slash flag off: only the animated card view appends a slash.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Detached while the presenter handles the text, so its own edits don't re-enter here.
        CardFragment.getExpiryInput(fragment).removeTextChangedListener(this);
        CardFragment.getPresenter(fragment).cardExpDateTextChanged(s.toString());
        CardFragment.getExpiryInput(fragment).addTextChangedListener(this);
    }
}
