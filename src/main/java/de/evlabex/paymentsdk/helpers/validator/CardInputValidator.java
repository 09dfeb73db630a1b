/*
 * Validates card payment form fields. validateCardUserInput runs the field checks, reports each
 * failure to a CardInputValidatorResponseListener, then asks it to focus one erroneous field. The
 * field chosen depends on which field held focus and on whether this is a back transaction. Card
 * number checks rely on CardTypeUtil, and the expiry check compares against month and year values
 * cached in static fields at class load. The security code is checked against the detected type's
 * code length, or for native input only for being 3 or 4 digits.
 */
package de.evlabex.paymentsdk.helpers.validator;

import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardInputValidator {

    /**
     * Month, two-digit year and four-digit year are read once when the class loads and are not refreshed
     * afterwards. validateExpDate compares against these values.
     */
    public static int currentMonth = Integer.valueOf(new SimpleDateFormat("MM", Locale.GERMANY).format(new Date()));
    public static int currentYear = Integer.valueOf(new SimpleDateFormat("yy", Locale.GERMANY).format(new Date()));
    private static final int currentFullYear = Integer.valueOf(new SimpleDateFormat("yyyy", Locale.GERMANY).format(new Date()));

    /**
     * Validates the card input, reports errors to the listener and requests focus on an erroneous field.
     */
    public static boolean validateCardUserInput(String cardHolder, PaymentPageStyle cardStyle, String cardNumber, String cardExpDate, String cardSecurityCode, boolean isNative, CardInputValidatorResponseListener cardInputValidator, boolean isBackTransaction, CURRENT_FOCUS_HOLDER currentFocusHolder, boolean isCardHolderRequired) {

        // set for ux requirement: in case of multiple errors focus first error
        // e.g cardHolder && cardNumber both active
        // cardholder incorrect -> cursor to card holder field
        // cardholder correct -> cursor to card number field

        boolean valid = true;
        boolean errorCardHolder = false;
        boolean errorCardNumber = false;
        boolean errorExpDate = false;
        boolean errorSecurityCode = false;

        CardType cardType = null;
        // Native input skips the card holder, number and expiry checks; cardType then stays null,
        // so only the security code is checked below.
        if (!isNative) {

            cardHolder = cardHolder.trim();
            // The holder name counts only when required; after trimming it must be non-empty and
            // at most 32 characters.
            if (isCardHolderRequired) {
                if (cardHolder.isEmpty()) {
                    errorCardHolder = true;
                    cardInputValidator.onErrorCardHolder(cardStyle.errorInvalidLastName);
                    valid = false;
                } else {
                    boolean isWithinMaxLengthCardHolder = InputValidator.isWithinMaxLength(cardHolder);
                    if (!isWithinMaxLengthCardHolder) {
                        errorCardHolder = true;
                        cardInputValidator.onErrorCardHolder(cardStyle.errorInvalidLastName);
                        valid = false;
                    }
                }
            }
          
            // The number checks do not stop early, so an empty or unrecognised number can trigger
            // onErrorCardNumber more than once in one call.
            if (cardNumber.isEmpty()) {
                errorCardNumber = true;
                cardInputValidator.onErrorCardNumber(cardStyle.errorInvalidCardNumber);
                valid = false;
            }

            cardType = CardTypeUtil.detectCard(cardNumber, null);
            if (cardType == CardType.UNKNOWN || cardType == CardType.INCOMPLETE) {
                errorCardNumber = true;
                cardInputValidator.onErrorCardNumber(cardStyle.errorInvalidCardNumber);
                valid = false;
            }

            if (!CardTypeUtil.isValid(cardNumber)) {
                errorCardNumber = true;
                cardInputValidator.onErrorCardNumber(cardStyle.errorInvalidCardNumber);
                valid = false;
            }

            // isEmpty is tested first; validateExpDate then handles both the format and the
            // comparison with the cached current date.
            if (cardExpDate.isEmpty() || !validateExpDate(cardExpDate)) {
                errorExpDate = true;
                cardInputValidator.onErrorExpDate(cardStyle.errorInvalidCardDate);
                valid = false;
            }
        }

        boolean isValidCardSecurityCode = false;
        // A detected card type whose security code length is 0 needs no code, so that case counts
        // as valid; a null type, as in the native case, still requires one.
        if (cardType == null || cardType.getSecurityCodeLength() != 0) {
            if (!isNative) {
                isValidCardSecurityCode = CardInputValidator.validateCardSecurityCode(cardType, cardSecurityCode);
                if (!isValidCardSecurityCode) {
                    errorSecurityCode = true;
                    cardInputValidator.onErrorSecurityCode(cardStyle.errorInvalidCardSecurityCode);
                }
            } else {
                isValidCardSecurityCode = CardInputValidator.validateSecurityCodeLength(cardSecurityCode);
                if (!isValidCardSecurityCode) {
                    errorSecurityCode = true;
                    cardInputValidator.onErrorSecurityCode(cardStyle.errorInvalidCardSecurityCode);
                }
            }
        } else {
            isValidCardSecurityCode = true;
        }

        // Recomputed from the result so the focus choice below sees the same outcome in every
        // branch, including the case where no code is needed.
        errorSecurityCode = !isValidCardSecurityCode;

        // Back transactions try the current field first, then the others in the order number,
        // date, code, holder, leaving the holder last unless it holds focus. Otherwise the
        // remaining fields follow in the order holder, number, date, code. A null or unmatched
        // currentFocusHolder requests no focus.
        if (isBackTransaction) {
            if (currentFocusHolder == CURRENT_FOCUS_HOLDER.CARD_HOLDER) {
                if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                }
            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.CARD_NUMBER) {
                if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                }
            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.EXP_DATE) {
                if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                }
            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.SEC_CODE) {
                if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                }
            }

        } else {
            if (currentFocusHolder == CURRENT_FOCUS_HOLDER.CARD_HOLDER) {
                if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                }

            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.CARD_NUMBER) {
                if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                }

            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.EXP_DATE) {
                if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                }
            } else if (currentFocusHolder == CURRENT_FOCUS_HOLDER.SEC_CODE) {
                if (errorSecurityCode) {
                    cardInputValidator.requestFocusSecurityCode();
                } else if (errorCardHolder) {
                    cardInputValidator.requestFocusCardHolder();
                } else if (errorCardNumber) {
                    cardInputValidator.requestFocusCardNumber();
                } else if (errorExpDate) {
                    cardInputValidator.requestFocusExpDate();
                }
            }

        }

        // valid is never cleared by the security code checks, so they are combined here; a correct
        // number with a 3-character code for a type expecting 4 returns false.
        return valid && isValidCardSecurityCode;
    }

    /**
     * Accepts M/YYYY or MM/YYYY, and MM/YY; a date in the current month still passes because the
     * month is compared with >= once the years are equal.
     */
    public static boolean validateExpDate(String cardExpDate) {
        if (cardExpDate.matches("\\d{1,2}/\\d{4}")) {
            final String[] parts = cardExpDate.split("/");
            final int fullMonth = Integer.parseInt(parts[0]);
            final int fullYear = Integer.parseInt(parts[1]);
            return fullMonth <= 12 && fullMonth > 0 && (fullYear > currentFullYear || (fullYear == currentFullYear && fullMonth >= currentMonth));
        }

        // A one-digit month is only accepted with a four-digit year, so 3/31 fails while 03/31 and
        // 3/2031 reach the range checks.
        if (!cardExpDate.matches("\\d{2}/\\d{2}")) {
            return false;
        }

        final int month = Integer.parseInt(cardExpDate.substring(0, 2));
        final int year = Integer.parseInt(cardExpDate.substring(3, 5));
        return month <= 12 && month > 0 && (year > currentYear || (year == currentYear && month >= currentMonth));
    }

    /**
     * Runs the same three number checks as validateCardUserInput without calling a listener; an
     * empty string returns false before detection.
     */
    public static boolean validateCardNumber(String cardNumber) {
        if (cardNumber.isEmpty()) {
            return false;
        }

        final CardType cardType = CardTypeUtil.detectCard(cardNumber, null);
        if (cardType == CardType.UNKNOWN || cardType == CardType.INCOMPLETE) {
            return false;
        }

        if (!CardTypeUtil.isValid(cardNumber)) {
            return false;
        }

        return true;
    }

    public static boolean validateCardSecurityCode(CardType cardType, String cardSecurityCode) {
        // Fails for a missing, unknown or incomplete type; otherwise only the length must match,
        // so the characters themselves are not checked.
        return !(cardType == null || cardType == CardType.UNKNOWN || cardType == CardType.INCOMPLETE) && cardType.getSecurityCodeLength() == cardSecurityCode.length();
    }

    /**
     * Identifies the field that had focus during validation; validateCardUserInput uses it to pick
     * which erroneous field gets focus.
     */
    public enum CURRENT_FOCUS_HOLDER {
        CARD_NUMBER, CARD_HOLDER, EXP_DATE, SEC_CODE;
    }

    /**
     * Used on the native path where no card type is known: the code must parse as an int and be 3
     * or 4 characters long, so 123 and 1234 pass while 12 and 12a fail.
     */
    public static boolean validateSecurityCodeLength(String cardSecurityCode) {
        boolean isInteger = true;
        try {
            Integer.parseInt(cardSecurityCode);
        } catch (NumberFormatException e) {
            isInteger = false;
        }

        if (cardSecurityCode.length() < 3 || cardSecurityCode.length() > 4) {
            return false;
        }

        return isInteger;
    }
}
