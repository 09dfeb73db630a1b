/*
 * Shapes the card XML element of a payment request from five strings, which the constructor stores
 * as given.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Card element of a card payment request.
 */
public class Card {

    @Element(name = "account-number", required = false)
    public String accountNumber;

    /**
     * Month and year are strings, so their format is whatever the caller passes; "03" and "3" are
     * both written unchanged.
     */
    @Element(name = "expiration-month", required = false)
    public String expirationMonth;

    @Element(name = "expiration-year", required = false)
    public String expirationYear;

    /**
     * Every element is optional, so any null field is left out of the written XML.
     */
    @Element(name = "card-security-code", required = false)
    public String cardSecurityCode;

    @Element(name = "card-type", required = false)
    public String cardType;

    public Card(String accountNumber, String expirationMonth, String expirationYear, String cardSecurityCode, String cardType) {
        this.accountNumber = accountNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.cardSecurityCode = cardSecurityCode;
        this.cardType = cardType;
    }
}
