/*
 * Carries the state of the one-time-code step as a serializable bean with plain accessors and no
 * checks.
 */
package de.evlabex.paymentsdk.api.models.xml;

import java.io.Serializable;

/**
 * State of the one-time-code step: the transaction waiting for the code, its amount, the code
 * typed and how many attempts came before.
 */
public class OtpBundle implements Serializable {

    public String transactionId;
    /**
     * The amount is kept as text next to its currency, and nothing here parses it.
     */
    public String amount;
    public String currency;
    public String code;
    /**
     * As a primitive int it starts at 0 in a new bundle. It changes only through
     * setOtpAttemptsCount or a direct write, since nothing here increments it.
     */
    public int otpAttemptsCount;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getOtpAttemptsCount() {
        return otpAttemptsCount;
    }

    public void setOtpAttemptsCount(int otpAttemptsCount) {
        this.otpAttemptsCount = otpAttemptsCount;
    }
}
