/*
 * Routes SEPA validation results for first name, last name and IBAN into the SEPA fragment. Each
 * error callback turns the string resource id into text through the fragment's resources and shows
 * it on that field's error layout, and each focus request focuses the field's input.
 */
package app.ui.listener;

import de.evlabex.paymentsdk.helpers.validator.SepaInputValidatorResponseListener;
import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

public class SepaValidationErrorListener implements SepaInputValidatorResponseListener {

    public final SepaFragment fragment;

    public SepaValidationErrorListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorFirstName(int errorMessage) {
        // The error and focus calls for one field use different accessors (the error layout here,
        // the input below), so both must change together.
        SepaFragment.getFirstNameErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorIban(int errorMessage) {
        // This IBAN error stays until the next edit of the field, when SepaIbanTextWatcher clears
        // the error layout before anything else.
        SepaFragment.getIbanErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorLastName(int errorMessage) {
        SepaFragment.getLastNameErrorLayout(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void requestFocusFirstName() {
        SepaFragment.getFirstNameInput(fragment).requestFocus();
    }

    @Override
    public void requestFocusIban() {
        SepaFragment.getIbanInput(fragment).requestFocus();
    }

    @Override
    public void requestFocusLastName() {
        SepaFragment.getLastNameInput(fragment).requestFocus();
    }

}
