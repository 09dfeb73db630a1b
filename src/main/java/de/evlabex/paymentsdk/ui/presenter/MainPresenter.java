/*
 * Declares the calls the payment activity makes on its presenter: setup with the payment,
 * environment, page style and timeout, REST setup, switching and restoring the locale, plain and
 * OTP transactions, cancelling, and handling the end of a custom tab or web view.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

/**
 * Presenter of the payment activity.
 */
public interface MainPresenter {

    void initialize(boolean isFragmentAddable, EvlabexPayment payment, String environment, PaymentPageStyle pageStyle, int timeoutSeconds);

    void initRestApi();

    void setDefaultLocale(String defaultLocale);

    void restoreLocale();

    void setLocale(String locale);

    void makeOtpTransaction(OtpBundle otpBundle);

    void makeTransaction(SimplePayment simplePayment, EvlabexPayment payment);

    void resetOtpCounter();

    void cancelPayment();

    void customTabClosed();

    /**
     * Receives the web view's outcome: whether the url is the merchant's, the finish reason, the
     * url itself and an error response code.
     */
    void handleWebviewResponse(boolean isMerchantUrl, ResponseHelper.FINISH_REASON finishReason, String url, String errorResponseCode);
}
