/*
 * Card payment that also carries a card brand and a Cryptogram object. Both constructors only pass
 * their arguments on to EvlabexCardPayment. The first starts a payment with a currency. The second
 * refers to an earlier transaction through refTransactionId and takes no currency. cardBrand and
 * cryptogram stay null until their setters run or the public fields are assigned, and nothing here
 * checks them.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.CardBrand;
import de.evlabex.paymentsdk.EvlabexTransactionType;

import java.math.BigDecimal;

public class EvlabexAndroidPayPayment extends EvlabexCardPayment {
    public CardBrand cardBrand;
    public Cryptogram cryptogram;

    public EvlabexAndroidPayPayment(String merchantAccountId,
                                  String requestId,
                                  String secret,
                                  EvlabexTransactionType transactionType,
                                  BigDecimal amount,
                                  String currency,
                                  String description) {
        super(merchantAccountId, requestId, secret, transactionType, amount, currency, description);
    }

    public EvlabexAndroidPayPayment(String merchantAccountId, String transactionId, String secret, String refTransactionId, EvlabexTransactionType transactionType, BigDecimal amount, String description) {
        super(merchantAccountId, transactionId, secret, refTransactionId, transactionType, amount, description);
    }

    public CardBrand getCardBrand() {

        return cardBrand;
    }

    public Cryptogram getCryptogram() {
        return cryptogram;
    }

    public void setCardBrand(CardBrand cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCryptogram(Cryptogram cryptogram) {
        this.cryptogram = cryptogram;
    }
}
