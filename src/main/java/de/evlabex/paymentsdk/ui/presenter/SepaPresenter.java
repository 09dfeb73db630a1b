/*
 * Declares what the SEPA form calls on its presenter: setup with a page style and a fallback
 * style, handlers for IBAN typing, IBAN focus loss, the agreement switch, the scanner and the pay
 * button, and the transaction call with the payer's names and IBAN.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.ui.TransactionExecutor;

/**
 * Presenter of the SEPA direct debit form.
 */
public interface SepaPresenter extends UIPresenter {

    void init(PaymentPageStyle pageStyle, PaymentPageStyle fallbackPageStyle, EvlabexPayment payment);

    void makeTransaction(TransactionExecutor executor, boolean recurring, String firstName, String lastName, String iban);

    void prepareMerchantName();

    void onAgreementSwitchCheckChanged();

    void onScanButtonClicked();

    void onIbanTextChanged(String iban);

    void onFocusLostIban(String iban);

    void setupUI();

    void onPayButtonClicked();
}
