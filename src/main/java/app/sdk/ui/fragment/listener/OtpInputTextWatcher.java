/*
 * Only afterTextChanged does work: it rechecks the fragment's submit button on every edit,
 * including paste and clearing.
 */
package app.sdk.ui.fragment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.OtpFragment;

/**
 * The confirm button is enabled only while a code is typed.
 */
public class OtpInputTextWatcher implements TextWatcher {

    public final OtpFragment fragment;

    public OtpInputTextWatcher(OtpFragment fragment) {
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
        // Trimmed first, so a code of only spaces counts as empty: "  " gives length 0 and
        // disables the button.
        OtpFragment.getSubmitButton(fragment).setEnabled(s.toString().trim().length() > 0);
    }
}
