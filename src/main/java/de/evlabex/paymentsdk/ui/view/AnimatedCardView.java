/*
 * Adds the calls the animated card form needs to the card view: error messages per field as int
 * values, selecting a field, flipping the drawn card to its front or back, refreshing the labels
 * drawn on it, appending the expiry slash and changing the card type icon.
 */
package de.evlabex.paymentsdk.ui.view;

/**
 * The animated card form: a card drawing that flips between front and back while typing.
 */
public interface AnimatedCardView extends CardView {

    void setErrorCardNumber(int message);

    void setErrorExpDate(int message);

    void setErrorSecurityCode(int message);

    void setErrorCardHolder(int message);

    void setLengthForSecurityCodeField(int length);

    void updateExpDate(String newExpDate);

    void animateCard();

    void animateCardFront();

    void animateCardBack();

    void updateCardHolderLabel();

    void updateCardNumberLabel();

    void updateExpDateLabel();

    void updateSecurityCodeLabel();

    void selectCardNumber();

    void selectExpDate();

    void selectSecurityCode();

    void selectCardHolder();

    void appendSlashToExpDate(boolean append);

    void updateCardTypeIcon(int resourceId);
}
