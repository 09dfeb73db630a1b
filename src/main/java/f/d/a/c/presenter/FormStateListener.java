package f.d.a.c.presenter;

import de.evlabex.paymentsdk.EvlabexInputFormsStateChangedListener;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;

/**
 * Maps numeric form states onto flags of the presenter and reports whether the card data is valid.
 * Only the states named here change anything.
 */
public class FormStateListener implements EvlabexInputFormsStateChangedListener {

    public final CardComponentPresenterImpl presenter;

    public FormStateListener(CardComponentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(int state) {
        // With only the security code requested, just a few states are handled
        if (!presenter.h.isSecurityCodeOnly() || (presenter.h.isSecurityCodeOnly()
                && (state == 3
                || state == 7
                || state == 17
                || state == 18))) {

            // State 20 is never passed to a(int), but it still sets e below.
            if (state != 20) {
                presenter.a(state);
            }

            switch (state) {
                case 8:
                case 9:
                case 10:
                    presenter.a = false;
                    break;

                case 11:
                    presenter.a = true;
                    break;

                case 12:
                    presenter.b_4 = false;
                    break;

                case 13:
                    presenter.b_4 = true;
                    break;

                case 14:
                    presenter.d = false;
                    break;

                case 15:
                    presenter.d = true;
                    break;

                case 17:
                    presenter.e = false;
                    break;

                case 18:
                    presenter.e = true;
                    // In full mode this sets false, and the check further down then overwrites it.
                    // In security-code-only mode it is the only place validity becomes true.
                    presenter.h.setCardDataValid(presenter.h.isSecurityCodeOnly());
                    break;

                case 20:
                    presenter.e = true;
                    break;
            }
            // Recomputed on every handled state, so the expiration date check runs even when no
            // flag changed.
            presenter.c = presenter.b_4 && presenter.d
                    && presenter.g.getExpirationDateForm().checkExpirationDateValidity(true);

            if (!presenter.h.isSecurityCodeOnly()) {
                if (presenter.a && presenter.c
                        && presenter.e) {
                    // Reported on every handled state while all three flags hold, so 19 can
                    // repeat.
                    presenter.a(19);
                    presenter.h.setCardDataValid(true);
                } else {
                    presenter.h.setCardDataValid(false);
                }
            }
        }
    }
}
