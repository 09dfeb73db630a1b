/*
 * Forwards a pay tap to the SEPA fragment's presenter, looked up through the static accessor on
 * each click.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaPayClickListener implements View.OnClickListener {

    public final SepaFragment fragment;

    public SepaPayClickListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        SepaFragment.getPresenter(fragment).onPayButtonClicked();
    }

}
