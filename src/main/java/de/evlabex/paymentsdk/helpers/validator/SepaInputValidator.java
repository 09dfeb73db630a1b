/*
 * Validates the SEPA payment form. validateSepaUserInput checks first name, last name and IBAN in
 * that order and reports errors to a SepaInputValidatorResponseListener. It asks the listener to
 * focus only the first erroneous field, tracked by firstErrorSet. The IBAN check uses
 * isIbanComplete, which compares only the length without spaces against a per-country table filled
 * lazily into the static ibanLengths map.
 */
package de.evlabex.paymentsdk.helpers.validator;

import de.evlabex.paymentsdk.models.PaymentPageStyle;

import java.util.HashMap;

/**
 * Static methods to validate user input in the SepaPayPage.
 */

public class SepaInputValidator {

    /**
     * Maps a country prefix to the full IBAN length without spaces; it stays null until the first
     * isIbanComplete call fills it.
     */
    public static HashMap<String, Integer> ibanLengths;

    /**
     * Returns whether a given IBAN has the expected length for its country code.
     */
    public static boolean isIbanComplete(String iban) {

        if (ibanLengths == null) {
            ibanLengths = new HashMap<>();
            ibanLengths.put("AT", 20);
            ibanLengths.put("BE", 16);
            ibanLengths.put("BG", 22);
            ibanLengths.put("CH", 21);
            ibanLengths.put("CY", 28);
            ibanLengths.put("CZ", 24);
            ibanLengths.put("DE", 22);
            ibanLengths.put("DK", 18);
            ibanLengths.put("EE", 20);
            ibanLengths.put("ES", 24);
            ibanLengths.put("FI", 18);
            ibanLengths.put("FO", 18);
            ibanLengths.put("FR", 27);
            ibanLengths.put("GB", 22);
            ibanLengths.put("GI", 23);
            ibanLengths.put("GL", 18);
            ibanLengths.put("GR", 27);
            ibanLengths.put("HU", 28);
            ibanLengths.put("IE", 22);
            ibanLengths.put("IS", 26);
            ibanLengths.put("IT", 27);
            ibanLengths.put("LI", 21);
            ibanLengths.put("LT", 20);
            ibanLengths.put("LU", 20);
            ibanLengths.put("LV", 21);
            ibanLengths.put("MC", 27);
            ibanLengths.put("MT", 31);
            ibanLengths.put("NL", 18);
            ibanLengths.put("NO", 15);
            ibanLengths.put("PL", 28);
            ibanLengths.put("PT", 25);
            ibanLengths.put("RO", 24);
            ibanLengths.put("SE", 24);
            ibanLengths.put("SI", 19);
            ibanLengths.put("SK", 24);
            ibanLengths.put("SM", 27);
        }

        // Shorter strings have no country prefix to look up.
        if (iban.length() < 2) {
            return false;
        }

        String lang = iban.substring(0, 2).toUpperCase();
        if (ibanLengths.containsKey(lang)) {
            // Only the prefix is uppercased, and spaces are removed for the length. DE89 3704 0044
            // 0532 0130 00 has 22 characters and passes, while a prefix missing from the table,
            // such as HR, always fails.
            if (ibanLengths.get(lang) == iban.replaceAll(" ", "").length()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Entire validation of User input data from First Name, Last Name and IBAN.
     * If the data is valid, the process of authorisation can proceed to the next step.
     * If the data is invalid, the input fields must show the answer to the user what is wrong.
     */
    public static boolean validateSepaUserInput(SepaInputValidatorResponseListener responseListener,
                                                String firstName,
                                                String lastName,
                                                String iban,
                                                PaymentPageStyle sepaStyle) {
        boolean valid = true;

        boolean firstErrorSet = false;

        firstName = firstName.trim();
        lastName = lastName.trim();

        if (firstName.isEmpty()) {
            valid = false;
            responseListener.onErrorFirstName(sepaStyle.errorInvalidFirstName);
            responseListener.requestFocusFirstName();
            firstErrorSet = true;
        } else {
            // Names are limited to 32 characters after trimming by
            // InputValidator.isWithinMaxLength.
            boolean isWithinLength = InputValidator.isWithinMaxLength(firstName);
            if (!isWithinLength) {
                valid = false;
                responseListener.onErrorFirstName(sepaStyle.errorInvalidFirstName);
                responseListener.requestFocusFirstName();
                firstErrorSet = true;
            }
        }
        if (lastName.isEmpty()) {
            valid = false;
            responseListener.onErrorLastName(sepaStyle.errorInvalidLastName);
            if (!firstErrorSet) {
                responseListener.requestFocusLastName();
                firstErrorSet = true;
            }
        } else {
            // The last-name length is only tested when the first name passed; an over-long last
            // name then clears valid and takes focus but calls no onErrorLastName.
            if(valid){
                valid = InputValidator.isWithinMaxLength(lastName);
            }
            if (valid == false && !firstErrorSet) {
                responseListener.requestFocusLastName();
                firstErrorSet = true;
            }
        }

        // The IBAN is checked whatever happened before, so its error shows alongside name errors,
        // but it only gets focus when both names passed.
        if (!isIbanComplete(iban)) {
            valid = false;
            responseListener.onErrorIban(sepaStyle.errorInvalidIban);
            if (!firstErrorSet) {
                responseListener.requestFocusIban();
                firstErrorSet = true;
            }
        }

        return valid;
    }
}
