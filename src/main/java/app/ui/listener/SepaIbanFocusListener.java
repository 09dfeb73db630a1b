/*
 * When the IBAN input loses focus, reads its current text and passes it to the presenter; gaining
 * focus does nothing.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaIbanFocusListener implements View.OnFocusChangeListener {

    public final SepaFragment fragment;

    public SepaIbanFocusListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            SepaFragment.getPresenter(fragment).onFocusLostIban(SepaFragment.getIbanInput(fragment).getText().toString());
        }
    }

}
