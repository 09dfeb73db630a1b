/*
 * Builds the gateway request objects, all SimplePayment subclasses or SimplePayment itself, from a
 * payment and, for card, SEPA and OTP, the data the user entered. Every method is static and
 * stands alone. Card and SEPA conversion add an AccountHolder only when a first or last name is
 * present, and card conversion also builds a Card from number, expiry, security code and brand.
 * PayPal, Alipay and PBBA pass only the payment, with null as the second argument.
 */
package de.evlabex.paymentsdk.helpers.communication;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.api.models.CardBundle;
import de.evlabex.paymentsdk.api.models.SepaBundle;
import de.evlabex.paymentsdk.api.models.xml.AlipayPayment;
import de.evlabex.paymentsdk.api.models.xml.CardPayment;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.api.models.xml.PayPalPayment;
import de.evlabex.paymentsdk.api.models.xml.PbbaPayment;
import de.evlabex.paymentsdk.api.models.xml.SepaPayment;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.api.models.xml.helpers.AccountHolder;
import de.evlabex.paymentsdk.api.models.xml.helpers.Card;
import de.evlabex.paymentsdk.models.EvlabexAlipayPayment;
import de.evlabex.paymentsdk.models.EvlabexCardPayment;
import de.evlabex.paymentsdk.models.EvlabexPBBAPayment;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.EvlabexSepaPayment;

/**
 * Turns a payment and the data typed for it into the request posted to the gateway.
 */
public class EvlabexPaymentConverter {

    /**
     * The expiry "MM/yy" or "M/yyyy" becomes a month and a four-digit year.
     */
    public static SimplePayment convertToCardObject(EvlabexPayment payment, CardBundle cardBundle) {
        // Card and account holder stay null unless the bundle supplies data for them, so the
        // request may carry neither.
        Card card = null;
        AccountHolder accountHolder = null;
        if (cardBundle != null) {
            String month = null;
            String year = null;
            // The expiry is parsed only when it contains a slash; otherwise month and year stay
            // null. Example: "3/25" splits into "3" and "25", giving month "03" and year "2025";
            // "12/2027" is kept as "12" and "2027".
            if (cardBundle.getCardDate() != null && cardBundle.getCardDate().contains("/")) {
                String[] parts = cardBundle.getCardDate().split("/");
                month = parts[0].length() == 1 ? "0" + parts[0] : parts[0];
                // "12/" splits into one part only, so the month is set and the year is null. Years
                // of other lengths than two pass as typed.
                year = parts.length > 1 ? (parts[1].length() == 2 ? "20" + parts[1] : parts[1]) : null;
            }
            // Any one of number, security code, month or brand is enough for a Card. The year
            // alone never counts, but it is only set when the month is.
            if (cardBundle.getCardNumber() != null || cardBundle.getCardSecurityCode() != null || month != null || cardBundle.getCardBrand() != null) {
                card = new Card(cardBundle.getCardNumber(), month, year, cardBundle.getCardSecurityCode(), cardBundle.getCardBrand());
            }
            if (cardBundle.getFirstName() != null || cardBundle.getLastName() != null) {
                accountHolder = new AccountHolder(cardBundle.getFirstName(), cardBundle.getLastName());
            }
        }
        // The payment must be an EvlabexCardPayment; any other subclass makes this cast throw
        // ClassCastException.
        return new CardPayment((EvlabexCardPayment) payment, accountHolder, card);
    }

    /**
     * Unlike the card bundle, sepaBundle is dereferenced without a null check, so it must not be
     * null.
     */
    public static SimplePayment convertToSepaObject(EvlabexSepaPayment payment, SepaBundle sepaBundle) {
        AccountHolder accountHolder = null;
        if (sepaBundle.getFirstName() != null || sepaBundle.getLastName() != null) {
            accountHolder = new AccountHolder(sepaBundle.getFirstName(), sepaBundle.getLastName());
        }
        return new SepaPayment(payment, accountHolder, sepaBundle);
    }

    public static SimplePayment convertToPayPalObject(EvlabexPayPalPayment payment) {
        return new PayPalPayment(payment, null);
    }

    public static SimplePayment convertToAlipayObject(EvlabexAlipayPayment payment) {
        return new AlipayPayment(payment, null);
    }

    public static SimplePayment convertToPbbaObject(EvlabexPayment payment) {
        // The same cast rule applies here: the payment must be an EvlabexPBBAPayment.
        return new PbbaPayment((EvlabexPBBAPayment) payment, null);
    }

    /**
     * The code typed on the OTP screen, sent for the transaction that asked for it (the payment's
     * parent transaction id is set by the caller).
     */
    public static SimplePayment convertToOtpObject(EvlabexPayment payment, OtpBundle otpBundle) {
        // The payment type is taken from CARD. otpBundle must be non-null.
        SimplePayment otpPayment = new SimplePayment(payment, EvlabexPaymentType.CARD.getValue(), null);
        otpPayment.otp = otpBundle.getCode();
        return otpPayment;
    }
}
