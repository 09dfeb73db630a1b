/*
 * Turns form state codes from the payment input forms into visibility flags on the card presenter
 * and decides whether the card data counts as valid. In security-code-only mode, only states 3, 7,
 * 17 and 18 get through. Each state that passes is rebroadcast through the presenter, and a switch
 * then sets one flag. After that, securityCodeVisible is derived from the other flags. Outside
 * that mode, card data is valid only while securityCodeFormVisible, securityCodeVisible and
 * scanButtonVisible are all true.
 */
package f.d.a.c.presenter;

import de.evlabex.paymentsdk.EvlabexInputFormsStateChangedListener;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;

public class FormStateListener implements EvlabexInputFormsStateChangedListener {

    /**
     * Shared presenter whose flags this listener both reads and writes; its formState decides the
     * security-code-only mode.
     */
    public final CardComponentPresenterImpl presenter;

    public FormStateListener(CardComponentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(int state) {
        // With only the security code requested, just a few states are handled
        if (!presenter.formState.isSecurityCodeOnly() || (presenter.formState.isSecurityCodeOnly()
                && (state == 3
                || state == 7
                || state == 17
                || state == 18))) {

            // State 20 is never broadcast, but it still sets scanButtonVisible below.
            if (state != 20) {
                presenter.broadcastInputState(state);
            }

            // The flags persist on the presenter across calls, so each state changes at most one
            // flag and leaves the rest as earlier states set them.
            switch (state) {
                case 8:
                case 9:
                case 10:
                    presenter.securityCodeFormVisible = false;
                    break;

                case 11:
                    presenter.securityCodeFormVisible = true;
                    break;

                case 12:
                    presenter.expirationDateVisible = false;
                    break;

                case 13:
                    presenter.expirationDateVisible = true;
                    break;

                case 14:
                    presenter.cardNumberPaddingEnabled = false;
                    break;

                case 15:
                    presenter.cardNumberPaddingEnabled = true;
                    break;

                case 17:
                    presenter.scanButtonVisible = false;
                    break;

                case 18:
                    presenter.scanButtonVisible = true;
                    // Outside security-code-only mode, the check below overwrites this false, so
                    // this line only matters in that mode, where it sets valid to true.
                    presenter.formState.setCardDataValid(presenter.formState.isSecurityCodeOnly());
                    break;

                case 20:
                    presenter.scanButtonVisible = true;
                    break;
            }
            // All three parts must hold; for example, once state 12 has cleared
            // expirationDateVisible, this stays false whatever the date check says.
            presenter.securityCodeVisible = presenter.expirationDateVisible && presenter.cardNumberPaddingEnabled
                    && presenter.cardFormComponent.getExpirationDateForm().checkExpirationDateValidity(true);

            if (!presenter.formState.isSecurityCodeOnly()) {
                // If state 17 hid the scan button earlier, the data stays invalid until state 18
                // or 20 turns it back on.
                if (presenter.securityCodeFormVisible && presenter.securityCodeVisible
                        && presenter.scanButtonVisible) {
                    presenter.broadcastInputState(19);
                    presenter.formState.setCardDataValid(true);
                } else {
                    presenter.formState.setCardDataValid(false);
                }
            }
        }
    }
}
