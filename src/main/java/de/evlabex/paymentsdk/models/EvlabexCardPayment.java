/*
 * Holds the settings of a card payment on top of EvlabexPayment: an optional card token, Periodic
 * data, a token usage flag, sub-merchant info and three switches. Each value sits in a public
 * field with a matching getter and setter, so writing either way has the same effect. The
 * constructors only hand their arguments to the superclass, so a new object starts with the field
 * defaults below.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;

public class EvlabexCardPayment extends EvlabexPayment {
    public CardToken cardToken;
    public Periodic periodic;
    /**
     * Boxed, so it stays null until set, which is not the same as false; isTokenUsageIndicator can
     * return null, and unboxing that into a boolean throws NullPointerException.
     */
    public Boolean tokenUsageIndicator;
    /**
     * Defaults to true, as do attempt3d and requireCardholder, so callers must set false
     * explicitly to turn them off.
     */
    public boolean requireSecurityCode = true;

    public Boolean attempt3d = true;

    public boolean requireCardholder = true;

    public SubMerchantInfo subMerchantInfo;

    /**
     * Deprecated route for a payment with an explicit currency; the other constructor takes
     * refTransactionId and no currency instead.
     */
    @Deprecated
    public EvlabexCardPayment(String merchantAccountId, String requestId, String secret, EvlabexTransactionType transactionType, BigDecimal amount, String currency, String description) {
        super(merchantAccountId, requestId, secret, transactionType, amount, currency, description);
    }

    public EvlabexCardPayment(String merchantAccountId, String transactionId, String secret, String refTransactionId, EvlabexTransactionType transactionType, BigDecimal amount, String description) {
        super(merchantAccountId, transactionId, secret, refTransactionId, transactionType, amount, description);
    }

    public CardToken getCardToken() {
        return cardToken;
    }

    public Periodic getPeriodic() {
        return periodic;
    }

    public boolean isRequireSecurityCode() {
        return requireSecurityCode;
    }

    public void setRequireSecurityCode(boolean requireSecurityCode) {
        this.requireSecurityCode = requireSecurityCode;
    }

    public Boolean isTokenUsageIndicator() {
        return tokenUsageIndicator;
    }

    public void setTokenUsageIndicator(Boolean tokenUsageIndicator) {
        this.tokenUsageIndicator = tokenUsageIndicator;
    }

    public void setCardToken(CardToken cardToken) {
        this.cardToken = cardToken;
    }

    public void setPeriodic(Periodic periodic) {
        this.periodic = periodic;
    }

    public Boolean isAttempt3d() {
        return attempt3d;
    }

    public void setAttempt3d(Boolean attempt3d) {
        this.attempt3d = attempt3d;
    }

    public boolean isRequireCardholder() {
        return requireCardholder;
    }

    public void setRequireCardholder(boolean requireCardholder) {
        this.requireCardholder = requireCardholder;
    }

    public SubMerchantInfo getSubMerchantInfo() {
        return subMerchantInfo;
    }

    public void setSubMerchantInfo(SubMerchantInfo subMerchantInfo) {
        this.subMerchantInfo = subMerchantInfo;
    }
}
