/*
 * Contract between the card form view and its presenter, extending UIPresenter. init takes the
 * page style, a secondary style, the payment and a return URL. The view forwards text changes,
 * focus changes, label clicks and validation requests for card number, holder, expiry date and
 * security code. The scanner's result comes back through onCardScannerResponse.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.helpers.CardScannerHelper;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.ui.TransactionExecutor;

/**
 * Presenter of the card form (plain or animated).
 */
public interface CardPresenter extends UIPresenter {

    void init(PaymentPageStyle pageStyle, PaymentPageStyle secondaryPageStyle, EvlabexPayment payment, String returnUrl);

    void animateCard();

    void cardNumberTextChanged(String cardNumber);

    void cardNumberBeforeTextChanged(String cardNumber);

    void validateCardNumber(String cardNumber);

    void cardNumberFieldSelected();

    void cardNumberLabelClicked();

    void cardHolderLabelClicked();

    void cardHolderTextChanged(String cardHolder);

    void validateCardHolder(String cardHolder);

    void cardHolderFieldSelected();

    void onScanButtonClicked();

    void expDateFocusGained();

    void cardExpDateTextChanged(String cardExpDate);

    void expDateBeforeTextChanged(boolean append);

    void validateCardExpDate(String cardExpDate);

    void expDateFieldSelected();

    void expDateLabelClicked();

    void validateSecurityCode(String cardSecurityCode);

    void securityCodeFieldSelected();

    void securityCodeTextChanged(String cardSecurityCode);

    void onPayButtonClicked();

    /**
     * Takes the four entered values as strings, plus the executor that will send the request, so
     * that each call names its own TransactionExecutor.
     */
    void makeTransaction(TransactionExecutor executor, boolean isNewCardEntry, String cardHolder, String cardExpDate, String cardSecurityCode, String cardNumber);

    void setupUI();

    void checkIfShowMaskedCardNumber();

    void showScanButton();

    void hideScanButton();

    void checkIfTransactionReferenced();

    void onCardScannerResponse(CardScannerHelper.CardScannerDataBundle cardScannerDataBundle);
}
