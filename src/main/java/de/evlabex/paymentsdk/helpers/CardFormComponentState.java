/*
 * Holds the state that the parts of the single-line card form share, and can be serialized with
 * them. The constructor stores what the host supplies: security-code-only mode, a prefilled
 * security code and expiry, a card number, icon and brand settings, and focus. The other fields
 * record typing progress. resetState clears the card type and progress flags but leaves
 * animateViews, defaultColorID and cardTypeAsText unchanged. Because the fields are public,
 * accessors and direct writes reach the same values.
 */
package de.evlabex.paymentsdk.helpers;

import de.evlabex.paymentsdk.helpers.card.CardType;

import java.io.Serializable;
import java.util.Set;

/**
 * State of the single-line card form shared by its parts: what was given to it, what was typed,
 * and whether the card data is complete.
 */
public class CardFormComponentState implements Serializable {

    public boolean securityCodeOnly;
    public String securityCode;
    public String expDate;
    public String maskedNumber;
    public String token;
    public String cardTypeAsText;
    public boolean hideCardIcon;
    /**
     * Stored as passed, not copied. A null set stays null.
     */
    public Set<CardType> supportedCardBrands;
    public boolean requestFocus;
    public CardType cardType;
    /**
     * The only field that starts out true, and resetState does not change it.
     */
    public boolean animateViews = true;
    public boolean cardNumberValid;
    public boolean cardDataValid;
    public boolean canJumpToExpirationDateField;
    public boolean maxLengthReached;
    public boolean lastSpaceDeleted;
    /**
     * Zero until set. resetState does not touch it.
     */
    public int defaultColorID;

    /**
     * A given card number is a stored card: it is shown masked and its icon hidden. The expiry is
     * kept as "MMyy".
     */
    public CardFormComponentState(boolean securityCodeOnly, String securityCode, String expirationMonth, String cardNumber,
                                  String expirationYear, boolean hideCardIcon, Set<CardType> supportedCardBrands, boolean requestFocus) {
        this.securityCodeOnly = securityCodeOnly;
        this.securityCode = securityCode;
        // If either the month or the year is null, expDate stays null.
        if (expirationMonth != null && expirationYear != null) {
            // A one-digit month gets a leading zero, and a four-digit year keeps its last two
            // digits, so "7" and "2045" give "0745". Any other length passes through unchanged, so
            // "7" and "5" give "075".
            this.expDate = (expirationMonth.length() == 1 ? "0" + expirationMonth : expirationMonth)
                    + (expirationYear.length() == 4 ? expirationYear.substring(2) : expirationYear);
        }
        // The same number is stored unchanged in both maskedNumber and token. Nothing here masks
        // it.
        this.maskedNumber = cardNumber;
        this.token = cardNumber;
        this.hideCardIcon = hideCardIcon;
        this.supportedCardBrands = supportedCardBrands;
        this.requestFocus = requestFocus;
    }

    /**
     * Forgets what was typed: card type and the validity and progress flags.
     */
    public void resetState() {
        // The card type returns to null here, the same as in a new state.
        cardType = null;
        cardNumberValid = false;
        cardDataValid = false;
        canJumpToExpirationDateField = false;
        maxLengthReached = false;
        lastSpaceDeleted = false;
    }

    /**
     * Returns the same value as isCardDataValid, since both read cardDataValid.
     */
    public boolean areCardDataValid() {
        return cardDataValid;
    }

    public boolean isSecurityCodeOnly() {
        return securityCodeOnly;
    }

    public String getExpDate() {
        return expDate;
    }

    public String getMaskedNumber() {
        return maskedNumber;
    }

    public String getToken() {
        return token;
    }

    /**
     * Neither a setter nor the constructor sets this, so it stays null unless the public field is
     * assigned directly.
     */
    public String getCardTypeAsText() {
        return cardTypeAsText;
    }

    public boolean isHideCardIcon() {
        return hideCardIcon;
    }

    public Set<CardType> getSupportedCardBrands() {
        return supportedCardBrands;
    }

    public boolean isRequestFocus() {
        return requestFocus;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public boolean isAnimateViews() {
        return animateViews;
    }

    public void setAnimateViews(boolean animateViews) {
        this.animateViews = animateViews;
    }

    public boolean isCardNumberValid() {
        return cardNumberValid;
    }

    public void setCardNumberValid(boolean cardNumberValid) {
        this.cardNumberValid = cardNumberValid;
    }

    public boolean isCardDataValid() {
        return cardDataValid;
    }

    public void setCardDataValid(boolean cardDataValid) {
        this.cardDataValid = cardDataValid;
    }

    public boolean isCanJumpToExpirationDateField() {
        return canJumpToExpirationDateField;
    }

    public void setCanJumpToExpirationDateField(boolean canJumpToExpirationDateField) {
        this.canJumpToExpirationDateField = canJumpToExpirationDateField;
    }

    public boolean isMaxLengthReached() {
        return maxLengthReached;
    }

    public void setMaxLengthReached(boolean maxLengthReached) {
        this.maxLengthReached = maxLengthReached;
    }

    public boolean isLastSpaceDeleted() {
        return lastSpaceDeleted;
    }

    public void setLastSpaceDeleted(boolean lastSpaceDeleted) {
        this.lastSpaceDeleted = lastSpaceDeleted;
    }

    public int getDefaultColorID() {
        return defaultColorID;
    }

    public void setDefaultColorID(int defaultColorID) {
        this.defaultColorID = defaultColorID;
    }
}
