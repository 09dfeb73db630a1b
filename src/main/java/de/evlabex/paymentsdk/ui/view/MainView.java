/*
 * Declares what the presenter can ask of the payment activity: switching the language, adding the
 * form fragment for a payment type, starting a timeout check, continuing the payment in a web
 * view, custom tab or ThreeD page, showing an OTP screen, reporting errors and delivering the
 * final response.
 */
package de.evlabex.paymentsdk.ui.view;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

/**
 * The payment activity, driven by MainPresenter.
 */
public interface MainView {

    void changeLocale(String lang);

    void addFragment(EvlabexPaymentType type, PaymentPageStyle style, PaymentPageStyle fallbackedStyle, EvlabexPayment payment, String language);

    void initTimeoutChecker(int timeout);

    /**
     * The web view and ThreeD calls carry their own timeout, loading message, title and toolbar
     * colours and environment, so the page they open is styled and timed from these values instead
     * of the form's.
     */
    void continueInWebViewTransaction(String url, String environment, int timeout, int loadingMessage, int colorTitle, int toolbarBackground, String environmentTransaction, boolean apiV2);

    void continueInCustomTabsTransaction(String url, int toolbarColor);

    void continueInThreeDTransaction(String url, String environment, int timeout, int loadingMessage, int color, int toolbarBackground, String paymentType, boolean isOtt);

    void setStatusBarColor(int statusBarColor);

    void showOtpScreen(OtpBundle otp, PaymentPageStyle style);

    void onErrorParamNotSet(String param);

    void onError(int code, int message);

    void onErrorMaxLengthExceeded(String param);

    void onResponseSent(PaymentResponseWrapper response, EvlabexResponseError error);
}
