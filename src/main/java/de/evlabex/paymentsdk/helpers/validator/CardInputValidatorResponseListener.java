package de.evlabex.paymentsdk.helpers.validator;

/**
 * Told which card form fields failed validation and which one should take focus.
 */
public interface CardInputValidatorResponseListener {

    void onErrorCardHolder(int errorMessage);

    void onErrorCardNumber(int errorMessage);

    void onErrorExpDate(int errorMessage);

    void onErrorSecurityCode(int errorMessage);

    void requestFocusCardHolder();

    void requestFocusCardNumber();

    void requestFocusExpDate();

    void requestFocusSecurityCode();
}
