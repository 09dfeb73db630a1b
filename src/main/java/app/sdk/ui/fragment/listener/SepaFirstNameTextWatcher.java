/*
 * Clears the first-name field's error on any edit, deletions included, without checking the new
 * text; the error stays gone until something sets it again.
 */
package app.sdk.ui.fragment.listener;

import android.text.Editable;
import android.text.TextWatcher;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

/**
 * Typing clears the field's error.
 */
public class SepaFirstNameTextWatcher implements TextWatcher {

    public final SepaFragment fragment;

    public SepaFirstNameTextWatcher(SepaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The two earlier callbacks are empty; only the final text matters here.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SepaFragment.getFirstNameErrorLayout(fragment).clearError();
    }
}
