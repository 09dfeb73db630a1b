package app.ui.listener;

import de.evlabex.paymentsdk.helpers.validator.CardInputValidatorResponseListener;
import de.evlabex.paymentsdk.ui.fragment.CardFragment;

/**
 * Resolves each error ID to text. This needs an attached fragment, or getResources throws.
 */
public class CardValidationListener implements CardInputValidatorResponseListener {

    public final CardFragment fragment;

    public CardValidationListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorCardHolder(int errorMessage) {
        // Error and focus accessors differ per field (e/i, f/b, h/d, g/c), so changing a field
        // means updating both.
        CardFragment.e(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorCardNumber(int errorMessage) {
        CardFragment.f(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorExpDate(int errorMessage) {
        CardFragment.h(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorSecurityCode(int errorMessage) {
        CardFragment.g(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void requestFocusCardHolder() {
        CardFragment.i(fragment).requestFocus();
    }

    @Override
    public void requestFocusCardNumber() {
        CardFragment.b(fragment).requestFocus();
    }

    @Override
    public void requestFocusExpDate() {
        CardFragment.d(fragment).requestFocus();
    }

    @Override
    public void requestFocusSecurityCode() {
        CardFragment.c(fragment).requestFocus();
    }
}
