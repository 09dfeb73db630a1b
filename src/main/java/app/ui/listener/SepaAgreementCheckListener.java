/*
 * Notifies the SEPA fragment's presenter only when the agreement switch becomes checked.
 * Unchecking it makes no call, so the presenter is not told of that change.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaAgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SepaFragment fragment;

    public SepaAgreementCheckListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            SepaFragment.getPresenter(fragment).onAgreementSwitchCheckChanged();
        }
    }

}
