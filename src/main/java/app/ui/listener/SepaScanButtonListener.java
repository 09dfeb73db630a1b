/*
 * Forwards a scan tap to the SEPA fragment's presenter; the tapped view is not read.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaScanButtonListener implements View.OnClickListener {

    public final SepaFragment fragment;

    public SepaScanButtonListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        SepaFragment.getPresenter(fragment).onScanButtonClicked();
    }

}
