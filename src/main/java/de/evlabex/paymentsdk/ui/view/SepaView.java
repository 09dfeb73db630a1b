/*
 * Declares what the SEPA presenter can ask of its form: styling, the agreement text and signed
 * date, IBAN errors and value, the scanner, hiding the keyboard, validating input, disabling the
 * pay button and the silent payment.
 */
package de.evlabex.paymentsdk.ui.view;

import de.evlabex.paymentsdk.models.PaymentPageStyle;

/**
 * The SEPA direct debit form, driven by SepaPresenter.
 */
public interface SepaView extends UIView {

    void setupUI(PaymentPageStyle style, PaymentPageStyle defaultStyle);

    void onErrorMerchantNameNotSet();

    void setSignedDate(String signedDate);

    void setAgreementText(String merchantName);

    void clearErrorAgreement(int switchTextColor);

    void disablePayButton();

    void hideKeyboard();

    void invokeSilentPayment();

    void validateUserInput(PaymentPageStyle style);

    void displayErrorIban(int styledMessage, int defaultResourceMessage);

    void startScanner();

    void setIban(String iban);
}
