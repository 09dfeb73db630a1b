/*
 * Checks IBAN strings with iban4j. isValid reports whether IbanUtil.validate accepts the string,
 * and returns false for its format, check-digit and unsupported-country exceptions.
 * isValidSepaCountry builds on it and also requires that the IBAN's country code is one of the
 * sepaCountries entries.
 */
package de.evlabex.paymentsdk.helpers.iban;

import org.iban4j.IbanUtil;

import java.util.Arrays;
import java.util.List;

import org.iban4j.CountryCode;

import org.iban4j.IbanFormatException;
import org.iban4j.InvalidCheckDigitException;
import org.iban4j.UnsupportedCountryException;

public class IbanValidatorImpl implements IbanValidator {
    /**
     * Countries accepted by isValidSepaCountry; the array is read on each call, so changes to this
     * public field take effect on the next check.
     */
    public static CountryCode[] sepaCountries = new CountryCode[]{
            CountryCode.AT,
            CountryCode.BE,
            CountryCode.BG,
            CountryCode.CH,
            CountryCode.CY,
            CountryCode.CZ,
            CountryCode.DE,
            CountryCode.DK,
            CountryCode.EE,
            CountryCode.ES,
            CountryCode.FI,
            CountryCode.FR,
            CountryCode.GB,
            CountryCode.GR,
            CountryCode.HR,
            CountryCode.HU,
            CountryCode.IE,
            CountryCode.IS,
            CountryCode.IT,
            CountryCode.LI,
            CountryCode.LT,
            CountryCode.LU,
            CountryCode.LV,
            CountryCode.MC,
            CountryCode.ME,
            CountryCode.MT,
            CountryCode.NL,
            CountryCode.NO,
            CountryCode.PL,
            CountryCode.PT,
            CountryCode.RO,
            CountryCode.SE,
            CountryCode.SI,
            CountryCode.SK,
            CountryCode.SM
    };

    @Override
    public boolean isValidSepaCountry(String iban) {
        if (!isValid(iban)) {
            return false;
        }
        List<CountryCode> sepaCountryList = Arrays.asList(sepaCountries);
        IbanUtil.validate(iban);
        // The country comes from the IBAN's leading two letters and is mapped to a CountryCode, so
        // an IBAN starting with DE passes while one whose valid country code is absent from
        // sepaCountries fails.
        return sepaCountryList.contains(CountryCode.getByCode(IbanUtil.getCountryCode(iban)));
    }

    @Override
    public boolean isValid(String iban) {
        try {
            IbanUtil.validate(iban);
        } catch (IbanFormatException | InvalidCheckDigitException | UnsupportedCountryException e) {
            return false;
        }
        return true;
    }
}
