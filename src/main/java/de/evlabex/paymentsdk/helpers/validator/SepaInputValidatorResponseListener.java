package de.evlabex.paymentsdk.helpers.validator;

/**
 * Told which SEPA form fields failed validation and which one should take focus.
 */
public interface SepaInputValidatorResponseListener {

    void onErrorFirstName(int errorMessage);

    void onErrorLastName(int errorMessage);

    void onErrorIban(int errorMessage);

    void requestFocusFirstName();

    void requestFocusLastName();

    void requestFocusIban();
}
