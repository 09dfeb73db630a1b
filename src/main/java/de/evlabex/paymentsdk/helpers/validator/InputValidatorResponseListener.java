package de.evlabex.paymentsdk.helpers.validator;

/**
 * Told when a payment parameter is missing or too long.
 */
public interface InputValidatorResponseListener {

    void onErrorParamNotSet(String param);

    void onErrorMaxLengthExceeded(String param);
}
