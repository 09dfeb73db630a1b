/*
 * Runnable that, when run, first refreshes the presenter's card number padding, then calls
 * showExpirationDateForm with both flags false and showSecurityCodeForm with true on the card form
 * component.
 */
package f.d.a.c.presenter;

import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;

public class ShowCardFormRunnable implements Runnable {
    public final CardComponentPresenterImpl presenter;

    public ShowCardFormRunnable(CardComponentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.updateCardNumberPadding();
        presenter.cardFormComponent.showExpirationDateForm(false, false);
        presenter.cardFormComponent.showSecurityCodeForm(true);
    }
}
