package de.evlabex.paymentsdk;

/**
 * Thrown when a payment cannot be started: an invalid environment, listener or payment.
 */
public class EvlabexException extends RuntimeException {

    public int errorCode;

    public EvlabexException() {
        super();
    }

    public EvlabexException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
