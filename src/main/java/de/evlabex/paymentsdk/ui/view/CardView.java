/*
 * Declares everything the card presenter can ask of the card form: laying out the form, formatting
 * and marking the card number, setting the expiry date and security code, updating icons and
 * hints, hiding fields, the amount or the scan button, disabling the pay button, starting a silent
 * payment and clearing field errors.
 */
package de.evlabex.paymentsdk.ui.view;

import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

import java.util.Set;

/**
 * The card form, driven by CardPresenter.
 */
public interface CardView extends UIView {

    /**
     * Of the two setup calls, this one builds a form that asks only for the security code, while
     * setupWholeUI lays out every field; each takes a style plus a default style.
     */
    void setupSecurityCodeOnlyUI(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle);

    void setupWholeUI(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle);

    void startScanner(String scanCardButtonText);

    void validateUserInput(PaymentPageStyle paymentPageStyle, boolean silentPayment, boolean wentBack);

    void formatCardNumber(String cardNumber, int[] blocks);

    void adjustUnknownCardNumber(String cardNumber, Set<CardType> supportedCardTypes);

    void cardNumberSetText(String cardNumber);

    void cardNumberSetDefaultColor();

    void cardNumberInvalid();

    void cardNumberComplete(boolean moveForward);

    void expDateSetDate(String expDate);

    void expDateComplete();

    void secCodeSetText(String secCode);

    void secCodeComplete();

    void setIconForCardNumber(int drawableId);

    void updateSecurityCodeHint(CardType cardType);

    void setSecurityCodeIsRequired(boolean required);

    void initDatePicker(PaymentPageStyle paymentPageStyle);

    void hideCardNumberField();

    void showMaskedCardNumber(String cardNumber);

    void hideAmount();

    void disablePayButton();

    void invokeSilentPayment();

    void hideCardHolderField();

    void hideScanButton();

    void showScanButton();

    /**
     * The error report for a missing parent transaction ID comes to the view as a call of its own
     * instead of through the general error path.
     */
    void onErrorParentTransactionIDNotSet();

    void cardHolderClearError();

    void securityCodeClearError();

    void expDateClearError();
}
