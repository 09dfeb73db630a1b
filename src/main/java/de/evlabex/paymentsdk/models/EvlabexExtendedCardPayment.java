/*
 * Card payment that also carries a CardBundle, held in a public field with getter and setter and
 * null until set. Both constructors pass their arguments straight to EvlabexCardPayment, one for a
 * payment with a currency and one referring to an earlier transaction through refTransactionId.
 * Everything else, including the card payment defaults, is inherited.
 */
package de.evlabex.paymentsdk.models;

import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.CardBundle;

import java.math.BigDecimal;

public class EvlabexExtendedCardPayment extends EvlabexCardPayment {

    public CardBundle cardBundle;

    public EvlabexExtendedCardPayment(String merchantAccountId, String requestId, String secret, EvlabexTransactionType transactionType, BigDecimal amount, String currency, String description) {
        super(merchantAccountId, requestId, secret, transactionType, amount, currency, description);
    }

    public EvlabexExtendedCardPayment(String merchantAccountId, String transactionId, String secret, String refTransactionId, EvlabexTransactionType transactionType, BigDecimal amount, String description) {
        super(merchantAccountId, transactionId, secret, refTransactionId, transactionType, amount, description);
    }

    public CardBundle getCardBundle() {
        return cardBundle;
    }

    public void setCardBundle(CardBundle cardBundle) {
        this.cardBundle = cardBundle;
    }
}
