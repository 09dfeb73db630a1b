/*
 * Forwards a pay tap to the card fragment's presenter, fetched through the fragment's static
 * accessor on each click.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardPayClickListener implements View.OnClickListener {

    public final CardFragment fragment;

    public CardPayClickListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        CardFragment.getPresenter(fragment).onPayButtonClicked();
    }

}
