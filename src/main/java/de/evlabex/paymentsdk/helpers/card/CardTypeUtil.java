package de.evlabex.paymentsdk.helpers.card;

import de.evlabex.paymentsdk.CardBrand;
import de.evlabex.paymentsdk.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Detects the brand of a card number and checks its length and Luhn digit.
 */
public class CardTypeUtil {

    /**
     * When set, Visa numbers are taken as VISA_LONG (up to 19 digits) instead of VISA.
     */
    public static boolean longVisa;

    public static void setLongVisa(boolean longVisa) {
        CardTypeUtil.longVisa = longVisa;
    }

    /**
     * The first brand whose range the number starts with; INCOMPLETE while the digits typed may
     * still start one (an empty number too); UNKNOWN otherwise. A non-null supportedCardTypes limits
     * the brands considered.
     */
    public static CardType detectCard(String cardNumber, Set<CardType> supportedCardTypes) {
        String number = cardNumber == null ? "" : cardNumber.replaceAll("\\s+", "");
        if (!number.matches("\\d*")) {
            return CardType.UNKNOWN;
        }
        boolean possible = number.isEmpty();
        for (CardType type : CardType.values()) {
            if (type == CardType.INCOMPLETE || type == CardType.UNKNOWN
                    || type == (longVisa ? CardType.VISA : CardType.VISA_LONG)) {
                continue;
            }
            if (supportedCardTypes != null && !supportedCardTypes.contains(type)
                    && !(type == CardType.VISA_LONG && supportedCardTypes.contains(CardType.VISA))) {
                continue;
            }
            int match = type.matches(number);
            if (match == 2) {
                return type;
            }
            possible |= match == 1;
        }
        return possible ? CardType.INCOMPLETE : CardType.UNKNOWN;
    }

    public static boolean cardNumberComplete(int length, CardType cardType) {
        return cardType != CardType.UNKNOWN && cardType != CardType.INCOMPLETE
                && length >= cardType.getMinLength() && length <= cardType.getMaxLength();
    }

    /**
     * Luhn check: every second digit from the right is doubled (digits of the product summed) and
     * the total must be a multiple of 10. Spaces are ignored; anything else but digits fails.
     */
    public static boolean isValid(String cardNumber) {
        String number = cardNumber == null ? "" : cardNumber.replaceAll("\\s+", "");
        if (number.isEmpty() || !number.matches("\\d+")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public static Set<CardType> convertCardBrandsToCardTypes(CardBrand[] cardBrands) {
        if (cardBrands == null) {
            return null;
        }
        Set<CardType> types = new LinkedHashSet<>();
        for (CardBrand brand : cardBrands) {
            CardType type = getCardType(brand.getName());
            if (type != CardType.UNKNOWN) {
                types.add(type);
            }
        }
        return types;
    }

    public static CardType getCardType(String name) {
        if (name != null) {
            for (CardType type : CardType.values()) {
                if (name.equalsIgnoreCase(type.getName())) {
                    return type;
                }
            }
        }
        return CardType.UNKNOWN;
    }

    public static int getSecurityCodeIcon(String name) {
        return CardType.AMEX.getName().equals(name) ? R.drawable.paymentsdk_ic_security_code_front : R.drawable.paymentsdk_ic_security_code;
    }
}
