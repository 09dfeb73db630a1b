/*
 * After each edit to the IBAN input, clears the field's error and updates scanner visibility from
 * the text length. It then reformats the text in place and passes the formatted string to the
 * presenter.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaIbanTextWatcher implements TextWatcher {

    public final SepaFragment fragment;

    public SepaIbanTextWatcher(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no implementation necessary
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no implementation necessary
    }

    @Override
    public void afterTextChanged(final Editable s) {
        SepaFragment.getIbanErrorLayout(fragment).clearError();
        // Detaching before formatIbanNumber edits the Editable keeps those edits from firing this
        // watcher again; it is reattached only after the presenter has seen the text.
        SepaFragment.getIbanInput(fragment).removeTextChangedListener(this);
        // The length is read before formatting, so scanner visibility is based on the text as
        // typed, not on the reformatted text.
        SepaFragment.updateScannerVisibility(fragment, s.length());
        UIHelper.formatIbanNumber(s);
        SepaFragment.getPresenter(fragment).onIbanTextChanged(s.toString());
        SepaFragment.getIbanInput(fragment).addTextChangedListener(this);
    }

}
