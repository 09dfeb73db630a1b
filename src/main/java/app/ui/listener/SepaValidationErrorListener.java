package app.ui.listener;

import de.evlabex.paymentsdk.helpers.validator.SepaInputValidatorResponseListener;
import de.evlabex.paymentsdk.ui.fragment.SepaFragment;

/**
 * The error methods get a string resource ID. They need an attached fragment, because getResources
 * throws otherwise.
 */
public class SepaValidationErrorListener implements SepaInputValidatorResponseListener {

    public final SepaFragment fragment;

    public SepaValidationErrorListener(SepaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorFirstName(int errorMessage) {
        // The error and focus calls for one field use different accessors (c here, d below), so
        // both must change together.
        SepaFragment.c(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorIban(int errorMessage) {
        SepaFragment.f(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void onErrorLastName(int errorMessage) {
        SepaFragment.e(fragment).setError(fragment.getResources().getString(errorMessage));
    }

    @Override
    public void requestFocusFirstName() {
        SepaFragment.d(fragment).requestFocus();
    }

    @Override
    public void requestFocusIban() {
        SepaFragment.g(fragment).requestFocus();
    }

    @Override
    public void requestFocusLastName() {
        SepaFragment.a(fragment).requestFocus();
    }

}
