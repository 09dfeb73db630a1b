/*
 * Adds no fields of its own and passes every argument to the base constructor that takes a
 * currency, so its parentTransactionID starts null. Implementing WebViewable is its only
 * difference from the base class.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;

/**
 * Alipay cross-border payment, completed in a web view.
 */
public class EvlabexAlipayPayment extends EvlabexPayment implements WebViewable {

    public EvlabexAlipayPayment(String requestTimeStamp, String requestID, String merchantAccountID, EvlabexTransactionType transactionType, BigDecimal amount, String currency, String requestSignature) {
        super(requestTimeStamp, requestID, merchantAccountID, transactionType, amount, currency, requestSignature);
    }
}
