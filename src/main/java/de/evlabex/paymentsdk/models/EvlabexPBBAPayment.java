/*
 * Payment with three extra strings, zappTransactionType, deliveryType and retVal, on top of
 * EvlabexPayment. Its single constructor always takes a refTransactionId and no currency. It
 * passes the first seven arguments to the superclass and stores the three strings as given, null
 * included, without checking or converting them. Public fields and setters allow later changes
 * with the same effect.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;

public class EvlabexPBBAPayment extends EvlabexPayment {

    public String zappTransactionType;
    public String deliveryType;
    public String retVal;

    public EvlabexPBBAPayment(String merchantAccountId, String requestId, String secret, String refTransactionId, EvlabexTransactionType transactionType, BigDecimal amount, String description, String zappTransactionType, String deliveryType, String retVal) {
        super(merchantAccountId, requestId, secret ,refTransactionId, transactionType, amount, description);

        this.zappTransactionType = zappTransactionType;
        this.deliveryType = deliveryType;
        this.retVal = retVal;
    }

    public String getZappTransactionType() {
        return zappTransactionType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getRetVal() {
        return retVal;
    }

    public void setZappTransactionType(String zappTransactionType) {
        this.zappTransactionType = zappTransactionType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setRetVal(String retVal) {
        this.retVal = retVal;
    }
}
