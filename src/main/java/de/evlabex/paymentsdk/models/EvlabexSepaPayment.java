/*
 * SEPA payment that adds creditor and mandate data, merchant name, mandate signing date, due date,
 * a b2b flag and Periodic data to EvlabexPayment. Both constructors store the five mandate values
 * from their arguments after the superclass call. They differ only in what goes to EvlabexPayment:
 * a currency for a new payment, or a refTransactionId for one referring to an earlier transaction.
 * Neither sets b2b or periodic, so those stay null until assigned. Nothing checks any value, so
 * nulls are stored as given.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;
import java.util.Date;

public class EvlabexSepaPayment extends EvlabexPayment {


    public String creditorId;
    public String mandateId;
    public String merchantName;
    /**
     * Dates are kept as the same references passed in, here and in the setters, so later changes a
     * caller makes to such a Date show up in this payment.
     */
    public Date mandateSignedDate;
    public Date dueDate;

    /**
     * Boxed: null means not set, which differs from false, so getB2B can return null.
     */
    public Boolean b2b;

    public Periodic periodic;

    /**
     * Note the parameter order: mandateSignedDate comes before merchantName, unlike the field
     * order.
     */
    public EvlabexSepaPayment(String merchantAccountId, String requestId, String secret, EvlabexTransactionType transactionType, BigDecimal amount, String currency, String description, String creditorId, String mandateId, Date mandateSignedDate, String merchantName, Date dueDate) {
        super(merchantAccountId, requestId, secret, transactionType, amount, currency, description);
        this.creditorId = creditorId;
        this.mandateId = mandateId;
        this.merchantName = merchantName;
        this.mandateSignedDate = mandateSignedDate;
        this.dueDate = dueDate;
    }

    public EvlabexSepaPayment(String merchantAccountId, String transactionId, String secret, String refTransactionId, EvlabexTransactionType transactionType, BigDecimal amount, String description, String creditorId, String mandateId, Date mandateSignedDate, String merchantName, Date dueDate) {
        super(merchantAccountId, transactionId, secret, refTransactionId, transactionType, amount, description);
        this.creditorId = creditorId;
        this.mandateId = mandateId;
        this.merchantName = merchantName;
        this.mandateSignedDate = mandateSignedDate;
        this.dueDate = dueDate;
    }


    public String getCreditorId() {
        return creditorId;
    }

    public void setCreditorId(String creditorId) {
        this.creditorId = creditorId;
    }

    public String getMandateId() {
        return mandateId;
    }

    public void setMandateId(String mandateId) {
        this.mandateId = mandateId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Date getMandateSignedDate() {
        return mandateSignedDate;
    }

    public void setMandateSignedDate(Date mandateSignedDate) {
        this.mandateSignedDate = mandateSignedDate;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Boolean getB2B() {
        return b2b;
    }

    public void setB2B(Boolean b2B) {
        b2b = b2B;
    }

    public Periodic getPeriodic() {
        return periodic;
    }

    public void setPeriodic(Periodic periodic) {
        this.periodic = periodic;
    }
}
