package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Bank account element of a SEPA request.
 */
public class BankAccount {

    @Element(name = "iban")
    public String iban;

    public BankAccount(String iban) {
        this.iban = iban;
    }
}
