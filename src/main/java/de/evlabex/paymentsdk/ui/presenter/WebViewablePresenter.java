package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.ui.TransactionExecutor;

/**
 * Presenter of a payment that is completed in a web view (PayPal, Alipay).
 */
public interface WebViewablePresenter {

    void init(PaymentPageStyle pageStyle, EvlabexPayment payment);

    void makeTransaction(TransactionExecutor executor);
}
