/*
 * Routes card validation results into the animated card fragment. Error callbacks pass the string
 * resource id straight to the fragment's own setters. Focus requests first turn the card to the
 * side that shows the field, then focus that field's input: holder, number and expiry use the
 * front, and the security code uses the back.
 */
package app.ui.listener;

import de.evlabex.paymentsdk.helpers.validator.CardInputValidatorResponseListener;
import de.evlabex.paymentsdk.ui.fragment.AnimatedCardFragment;

public class AnimatedCardValidationListener implements CardInputValidatorResponseListener {

    public final AnimatedCardFragment fragment;

    public AnimatedCardValidationListener(AnimatedCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorCardHolder(int errorResId) {
        fragment.setErrorCardHolder(errorResId);
    }

    @Override
    public void onErrorCardNumber(int errorResId) {
        fragment.setErrorCardNumber(errorResId);
    }

    @Override
    public void onErrorExpDate(int errorResId) {
        fragment.setErrorExpDate(errorResId);
    }

    @Override
    public void onErrorSecurityCode(int errorResId) {
        fragment.setErrorSecurityCode(errorResId);
    }

    @Override
    public void requestFocusCardHolder() {
        fragment.animateCardFront();
        AnimatedCardFragment.getCardInputDataComponentOf(fragment).getCardHolder().requestFocus();
    }

    @Override
    public void requestFocusCardNumber() {
        fragment.animateCardFront();
        AnimatedCardFragment.getCardInputDataComponentOf(fragment).getCardNumber().requestFocus();
    }

    @Override
    public void requestFocusExpDate() {
        fragment.animateCardFront();
        AnimatedCardFragment.getCardInputDataComponentOf(fragment).getExpDate().requestFocus();
    }

    @Override
    public void requestFocusSecurityCode() {
        // The card is turned to its back before focus is requested, so the security code input is
        // on the visible side when it takes focus.
        fragment.animateCardBack();
        AnimatedCardFragment.getCardInputDataComponentOf(fragment).getSecurityCode().requestFocus();
    }

}
