/*
 * PayPal payment that adds Periodic data and a riskReferenceId to EvlabexPayment and implements
 * WebViewable. One constructor starts a payment with a currency. The other refers to an earlier
 * transaction through refTransactionId and takes no currency. Both only hand their arguments to
 * the superclass, so periodic and riskReferenceId stay null until set through the public fields or
 * the setters.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;

public class EvlabexPayPalPayment extends EvlabexPayment implements WebViewable {

    public Periodic periodic;
    public String riskReferenceId;

    public EvlabexPayPalPayment(String merchantAccountId, String transactionId, String secret,
                                 EvlabexTransactionType transactionType, BigDecimal amount, String currency, String description) {
        super(merchantAccountId, transactionId, secret, transactionType, amount, currency, description);
    }

    public EvlabexPayPalPayment(String merchantAccountId, String transactionId, String secret, String refTransactionId,
                                 EvlabexTransactionType transactionType, BigDecimal amount, String description) {
        super(merchantAccountId, transactionId, secret, refTransactionId, transactionType, amount, description);
    }

    public Periodic getPeriodic() {
        return periodic;
    }

    public void setPeriodic(Periodic periodic) {
        this.periodic = periodic;
    }

    public String getRiskReferenceId() {
        return riskReferenceId;
    }

    public void setRiskReferenceId(String riskReferenceId) {
        this.riskReferenceId = riskReferenceId;
    }
}
