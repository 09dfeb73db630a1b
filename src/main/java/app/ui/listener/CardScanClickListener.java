/*
 * Forwards a scan tap to the card fragment's presenter; the tapped view is not used.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardScanClickListener implements View.OnClickListener {

    public final CardFragment fragment;

    public CardScanClickListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        CardFragment.getPresenter(fragment).onScanButtonClicked();
    }

}
