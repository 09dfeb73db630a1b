package de.evlabex.paymentsdk;

import java.io.Serializable;

/**
 * Error handed back to the merchant: a negative code and a readable message.
 */
public class EvlabexResponseError implements Serializable {

    public int errorCode;
    public String errorMessage;

    public EvlabexResponseError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return errorCode + " " + errorMessage;
    }
}
