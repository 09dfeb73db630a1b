/*
 * Contract for checking whether an IBAN is valid and whether its country is a SEPA one.
 */
package de.evlabex.paymentsdk.helpers.iban;

public interface IbanValidator {

    boolean isValid(String iban);

    boolean isValidSepaCountry(String iban);
}
