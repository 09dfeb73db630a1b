/*
 * Maps an EvlabexCardPayment to the card payment XML element sent to the gateway, adding
 * card-specific elements to the common fields and card type set by SimplePayment. The constructor
 * wraps each optional source value in its XML helper type only when that value is present. Absent
 * values stay null, and since every element is optional, Simple XML leaves them out.
 */
package de.evlabex.paymentsdk.api.models.xml;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.api.models.xml.helpers.Card;
import de.evlabex.paymentsdk.api.models.xml.helpers.Cryptogram;
import de.evlabex.paymentsdk.api.models.xml.helpers.Periodic;
import de.evlabex.paymentsdk.api.models.xml.helpers.SubMerchantInfo;
import de.evlabex.paymentsdk.api.models.xml.helpers.ThreeD;
import de.evlabex.paymentsdk.api.models.xml.helpers.TokenId;
import de.evlabex.paymentsdk.models.EvlabexAndroidPayPayment;
import de.evlabex.paymentsdk.models.EvlabexCardPayment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "payment")
@Namespace(reference = "http://www.gateway.example/schema/payment")
public class CardPayment extends SimplePayment {

    @Element(name = "card", required = false)
    public Card card;

    @Element(name = "three-d", required = false)
    public ThreeD threeD;

    @Element(name = "card-token", required = false)
    public TokenId cardToken;

    @Element(name = "periodic", required = false)
    public Periodic periodic;

    @Element(name = "sub-merchant-info", required = false)
    public SubMerchantInfo subMerchantInfo;

    @Element(name = "merchant-tokenization-flag", required = false)
    public Boolean merchantTokenizationFlag;

    @Element(name = "cryptogram", required = false)
    public Cryptogram cryptogram;

    /**
     * Sets only the card type and leaves every element null.
     */
    public CardPayment() {
        super(EvlabexPaymentType.CARD.getValue());
    }

    public CardPayment(EvlabexCardPayment payment, AccountHolder accountHolder, Card card) {
        super(payment, EvlabexPaymentType.CARD.getValue(), accountHolder);
        this.card = card;
        // The raw token string is wrapped in TokenId only when present.
        this.cardToken = payment.getCardToken() != null ? new TokenId(payment.getCardToken()) : null;
        // isAttempt3d is checked for null before unboxing. Null omits the three-d element, and
        // true or false gives ThreeD(true) or ThreeD(false).
        if (payment.isAttempt3d() != null) {
            this.threeD = payment.isAttempt3d() ? new ThreeD(true) : new ThreeD(false);
        } else {
            this.threeD = null;
        }
        this.periodic = payment.getPeriodic() != null ? new Periodic(payment.getPeriodic()) : null;
        this.subMerchantInfo = payment.getSubMerchantInfo() != null ? new SubMerchantInfo(payment.getSubMerchantInfo()) : null;
        // Only Android Pay payments can carry a cryptogram. For other card payments the field
        // stays null.
        if (payment instanceof EvlabexAndroidPayPayment) {
            // The SDK model Cryptogram is converted to the XML helper Cryptogram of the same
            // simple name, hence the fully qualified type.
            de.evlabex.paymentsdk.models.Cryptogram wpmsdkCryptogram = ((EvlabexAndroidPayPayment) payment).getCryptogram();
            this.cryptogram = wpmsdkCryptogram != null ? new Cryptogram(wpmsdkCryptogram) : null;
        }
        // Copied directly from the payment's token usage indicator.
        this.merchantTokenizationFlag = payment.isTokenUsageIndicator();
    }
}
