/*
 * Calls the card and SEPA validators directly, with no Android setup, on known good and bad
 * inputs: card numbers by brand and Luhn check digit, brand detection from a prefix, expiry
 * against the validator's own current month and year, security-code length per brand, and IBAN
 * checksum, SEPA country and completeness.
 */
package de.evlabex.paymentsdk.helpers.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.iban.IbanValidatorImpl;

import org.junit.Test;

/**
 * The rules the card and SEPA forms check input against.
 */
public class PaymentInputRulesTest {

    @Test
    public void cardNumbersNeedAKnownBrandAndTheLuhnDigit() {
        assertTrue(CardInputValidator.validateCardNumber("4111111111111111"));
        assertTrue(CardInputValidator.validateCardNumber("5555555555554444"));
        assertTrue(CardInputValidator.validateCardNumber("378282246310005"));
        // Changing the last digit of a valid Visa number breaks the Luhn sum, so the number is
        // rejected.
        assertFalse(CardInputValidator.validateCardNumber("4111111111111112"));
        // A number starting with 9 is rejected; detectCard gives UNKNOWN for that prefix below.
        assertFalse(CardInputValidator.validateCardNumber("9111111111111111"));
        assertFalse(CardInputValidator.validateCardNumber(""));
        // A lone "3" is shared by more than one brand and gives INCOMPLETE; "37" settles on AMEX.
        assertEquals(CardType.INCOMPLETE, CardTypeUtil.detectCard("3", null));
        assertEquals(CardType.AMEX, CardTypeUtil.detectCard("37", null));
        assertEquals(CardType.UNKNOWN, CardTypeUtil.detectCard("9", null));
    }

    @Test
    public void expiryDatesMustNotBeInThePast() {
        // The dates follow the validator's own fields rather than the clock; with month 5 and year
        // 25 the first check sends "05/25".
        int year = CardInputValidator.currentYear;
        int month = CardInputValidator.currentMonth;
        assertTrue(CardInputValidator.validateExpDate(String.format("%02d/%02d", month, year)));
        assertTrue(CardInputValidator.validateExpDate(String.format("01/%02d", year + 1)));
        assertFalse(CardInputValidator.validateExpDate(String.format("12/%02d", year - 1)));
        assertFalse(CardInputValidator.validateExpDate(String.format("13/%02d", year + 1)));
        assertFalse(CardInputValidator.validateExpDate("1/2"));
    }

    @Test
    public void securityCodeLengthFollowsTheBrand() {
        assertTrue(CardInputValidator.validateCardSecurityCode(CardType.VISA, "123"));
        assertFalse(CardInputValidator.validateCardSecurityCode(CardType.VISA, "1234"));
        assertTrue(CardInputValidator.validateCardSecurityCode(CardType.AMEX, "1234"));
        // A null brand rejects even a three-digit code.
        assertFalse(CardInputValidator.validateCardSecurityCode(null, "123"));
    }

    @Test
    public void ibansAreCheckedWithTheirCheckDigitsAndSepaCountry() {
        IbanValidatorImpl validator = new IbanValidatorImpl();
        assertTrue(validator.isValid("DE89370400440532013000"));
        // Changing the last digit breaks the IBAN's mod-97 check.
        assertFalse(validator.isValid("DE89370400440532013001"));
        assertTrue(validator.isValidSepaCountry("GB29NWBK60161331926819"));
        // The Brazilian IBAN is rejected because Brazil is not a SEPA country.
        assertFalse(validator.isValidSepaCountry("BR1800360305000010009795493C1"));
        // Spaces between groups are accepted; the full 22-character German IBAN counts as
        // complete, its first eight characters do not.
        assertTrue(SepaInputValidator.isIbanComplete("DE89 3704 0044 0532 0130 00"));
        assertFalse(SepaInputValidator.isIbanComplete("DE89 3704"));
    }
}
