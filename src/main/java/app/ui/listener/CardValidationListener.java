/*
 * Routes card validation results into the plain card fragment. Each error callback turns the
 * string resource id into text through the fragment's resources and sets it on that field's error
 * layout. Each focus request focuses the input directly, with none of the card turning done by the
 * animated listener.
 */
package app.ui.listener;

import de.evlabex.paymentsdk.helpers.validator.CardInputValidatorResponseListener;
import de.evlabex.paymentsdk.ui.fragment.CardFragment;

public class CardValidationListener implements CardInputValidatorResponseListener {

    public final CardFragment fragment;

    public CardValidationListener(CardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorCardHolder(int errorMessage) {
        // Errors go to the field's error layout, focus to the input itself, so changing a field
        // means updating both.
        CardFragment.getCardHolderErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorCardNumber(int errorMessage) {
        // The id must name a string resource, or getString throws Resources.NotFoundException.
        CardFragment.getCardNumberErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorExpDate(int errorMessage) {
        CardFragment.getExpiryErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorSecurityCode(int errorMessage) {
        CardFragment.getSecurityCodeErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void requestFocusCardHolder() {
        CardFragment.getCardHolderInput(fragment).requestFocus();
    }

    @Override
    public void requestFocusCardNumber() {
        CardFragment.getCardNumberInput(fragment).requestFocus();
    }

    @Override
    public void requestFocusExpDate() {
        CardFragment.getExpiryInput(fragment).requestFocus();
    }

    @Override
    public void requestFocusSecurityCode() {
        CardFragment.getSecurityCodeInput(fragment).requestFocus();
    }
}
