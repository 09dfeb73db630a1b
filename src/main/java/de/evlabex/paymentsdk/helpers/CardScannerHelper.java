/*
 * Only serves as a holder for the nested CardScannerDataBundle, a serializable value object of
 * scan results.
 */
package de.evlabex.paymentsdk.helpers;

import java.io.Serializable;

/**
 * What a card scan read off the card.
 */
public class CardScannerHelper {

    public static class CardScannerDataBundle implements Serializable {

        /**
         * The number and security code are strings, and the month and year are ints. The
         * constructor stores all four without checks.
         */
        public String cardNumber;
        public int expMonth;
        /**
         * Nothing here converts the year between two and four digits.
         */
        public int expYear;
        public String cvc;

        public CardScannerDataBundle(String cardNumber, int expMonth, int expYear, String cvc) {
            this.cardNumber = cardNumber;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpMonth() {
            return expMonth;
        }

        public int getExpYear() {
            return expYear;
        }

        public String getCvc() {
            return cvc;
        }
    }
}
