/*
 * Serializable base class of the payment types: public fields read through getters and filled by
 * one of two constructors that subclasses call.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Data of one payment request. It is signed either by the request time stamp and request signature
 * or, when set, by the signature alone.
 */
public abstract class EvlabexPayment implements Serializable {

    public String requestTimeStamp;
    public String requestID;
    public String merchantAccountID;
    /**
     * Null after the first constructor; set by the second constructor or by
     * setParentTransactionID.
     */
    public String parentTransactionID;
    public EvlabexTransactionType transactionType;
    public BigDecimal amount;
    public String currency;
    public String requestSignature;
    /**
     * signature, locale and processingURL are set by neither constructor and have no setter here,
     * so they are assigned through the public fields.
     */
    public String signature;
    public String locale;
    public String processingURL;
    /**
     * Order must be Serializable too, since it is held in this Serializable class; it is null
     * until setOrder is called.
     */
    public Order order;

    /**
     * For a new payment: the currency is set and parentTransactionID stays null.
     */
    public EvlabexPayment(String requestTimeStamp, String requestID, String merchantAccountID, EvlabexTransactionType transactionType, BigDecimal amount, String currency, String requestSignature) {
        this.requestTimeStamp = requestTimeStamp;
        this.requestID = requestID;
        this.merchantAccountID = merchantAccountID;
        this.transactionType = transactionType;
        this.amount = amount;
        this.currency = currency;
        this.requestSignature = requestSignature;
    }

    /**
     * For a request that refers to an earlier transaction: parentTransactionID is set, and because
     * this constructor takes no currency, currency stays null.
     */
    public EvlabexPayment(String requestTimeStamp, String requestID, String merchantAccountID, String parentTransactionID, EvlabexTransactionType transactionType, BigDecimal amount, String requestSignature) {
        this.requestTimeStamp = requestTimeStamp;
        this.requestID = requestID;
        this.merchantAccountID = merchantAccountID;
        this.parentTransactionID = parentTransactionID;
        this.transactionType = transactionType;
        this.amount = amount;
        this.requestSignature = requestSignature;
    }

    public String getRequestTimeStamp() {
        return requestTimeStamp;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getMerchantAccountID() {
        return merchantAccountID;
    }

    public String getParentTransactionID() {
        return parentTransactionID;
    }

    /**
     * Lets a caller attach the earlier transaction after construction, for instance to a payment
     * built with the first constructor.
     */
    public void setParentTransactionID(String parentTransactionID) {
        this.parentTransactionID = parentTransactionID;
    }

    public EvlabexTransactionType getTransactionType() {
        return transactionType;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRequestSignature() {
        return requestSignature;
    }

    public String getSignature() {
        return signature;
    }

    public String getLocale() {
        return locale;
    }

    public String getProcessingURL() {
        return processingURL;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
