/*
 * Runs a payment session from first checks to the final result. initialize checks the payment, the
 * environment and the timeout in turn, then applies the page style and locale, builds the rest
 * client, validates the input and asks the view to add the fragment for the payment type. After
 * that the presenter is the listener that RestClientImpl and ResponseHelper call back. It turns
 * web view, custom tab, 3-D Secure, OTP and polling events into view calls or onError codes (-1,
 * -2, -3 or -5). Later callbacks read the fields set in initialize, and restClient stays null
 * unless initialize gets past its checks, so that call must come first. The OTP attempt counter
 * lives in a static on RestClientImpl.
 */
package de.evlabex.paymentsdk.ui.presenter;

import android.net.Uri;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.RestClient;
import de.evlabex.paymentsdk.api.RestClientImpl;
import de.evlabex.paymentsdk.api.RestClientResponseListener;
import de.evlabex.paymentsdk.api.RestClientWebViewResponseListener;
import de.evlabex.paymentsdk.api.ServerApiImpl;
import de.evlabex.paymentsdk.api.models.ThreeDBundle;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.helpers.PaymentObjectHelper;
import de.evlabex.paymentsdk.helpers.card.CardUtil;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelperListener;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.helpers.validator.InputValidator;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.WebViewable;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.view.MainView;

import app.risk.tracking.client.core.Tracker;

/**
 * Passes itself to RestClientImpl in initRestApi, so the rest client's results come back through
 * the listener methods below.
 */
public class MainPresenterImpl implements MainPresenter, RestClientResponseListener, RestClientWebViewResponseListener, ResponseHelperListener {

    public RestClient restClient;
    public MainView view;
    public String defaultLocale;
    public EvlabexPayment payment;
    public String environment;
    public EvlabexPaymentType paymentType;
    public PaymentPageStyle pageStyle;
    /**
     * A default-built style passed to fragments next to pageStyle; the SEPA presenter reads error
     * texts from both.
     */
    public PaymentPageStyle fallbackPageStyle;
    public int timeoutSeconds;
    /**
     * Null unless the page style or the payment carries a non-empty locale, or setLocale is
     * called.
     */
    public String locale;

    public MainPresenterImpl(MainView view) {
        this.view = view;
    }

    @Override
    public void initialize(boolean isFragmentAddable, EvlabexPayment payment, String environment, PaymentPageStyle pageStyle, int timeoutSeconds) {

        boolean inputValidated = false;
        boolean requestValidated = false;

        this.payment = payment;

        if (payment == null) {
            view.onError(-2, R.string.paymentsdk_msg_payment_null);
        } else {
            this.environment = environment;

            // An empty string is rejected the same way as null.
            if (environment == null || environment.length() == 0) {
                view.onError(-1, R.string.paymentsdk_msg_environment_null);
            } else {
                this.pageStyle = pageStyle;
                // Without a style the defaults are used, so the pageStyle field reads below and in
                // later callbacks never see null.
                if (this.pageStyle == null) {
                    this.pageStyle = new PaymentPageStyle();
                }

                // The status bar is coloured for every payment except a WebViewable one whose
                // webViewTitle is still -999.
                if (!(this.payment instanceof WebViewable) || this.pageStyle.webViewTitle != -999) {
                    view.setStatusBarColor(this.pageStyle.toolbarResourceId);
                }

                // A locale in the page style wins over the payment's locale. If both are missing
                // or empty, the view's locale is left unchanged.
                if (this.pageStyle.locale != null && this.pageStyle.locale.length() > 0) {
                    locale = this.pageStyle.locale;
                    view.changeLocale(locale);
                } else if (this.payment.getLocale() != null && this.payment.getLocale().length() > 0) {
                    locale = this.payment.getLocale();
                    view.changeLocale(this.payment.getLocale());
                }

                // Decided before the timeout check because initRestApi and the input validator
                // both need paymentType.
                paymentType = PaymentObjectHelper.decidePaymentType(this.payment);
                this.timeoutSeconds = timeoutSeconds;

                // Zero is accepted and only negative values are rejected.
                if (this.timeoutSeconds < 0) {
                    view.onError(-1, R.string.paymentsdk_msg_timeout_below_zero);
                } else {

                    // A signed EvlabexPayPalPayment with no processing URL is reported with code
                    // -2.
                    if ((this.payment instanceof EvlabexPayPalPayment) && this.payment.getSignature() != null && this.payment.getProcessingURL() == null) {
                        view.onError(-2, R.string.paymentsdk_error_processing_url_not_set);
                    }

                    requestValidated = true;

                    // The rest client is built only here, after environment, timeoutSeconds and
                    // paymentType are all set, since its constructor takes all three.
                    initRestApi();
                    fallbackPageStyle = new PaymentPageStyle();
                }
            }
        }

        if (requestValidated) {
            // Runs only after the request checks passed, which guarantees paymentType is set.
            InputValidator.InputValidatorResult validationResult = new InputValidator().validate(paymentType.getValue(), this.payment);

            if (validationResult.isValid()) {
                inputValidated = true;
            } else if (validationResult.getErrorMessageId() == R.string.paymentsdk_msg_length_exceeded) {
                view.onErrorMaxLengthExceeded(validationResult.getExceededParameterName());
            } else if (validationResult.getErrorMessageId() == R.string.paymentsdk_msg_mandatory_param_null) {
                view.onErrorParamNotSet(validationResult.getExceededParameterName());
            } else {
                view.onError(-2, validationResult.getErrorMessageId());
            }
        }

        // A fragment is added only when input is valid and the caller allows it. A type outside
        // these five cases adds nothing.
        if (inputValidated && isFragmentAddable) {
            switch (paymentType) {
                case CARD:
                    showPaymentFragment(EvlabexPaymentType.CARD);
                    break;
                case PAYPAL:
                    showPaymentFragment(EvlabexPaymentType.PAYPAL);
                    break;
                case ALIPAY:
                    showPaymentFragment(EvlabexPaymentType.ALIPAY);
                    break;
                case SEPA:
                    showPaymentFragment(EvlabexPaymentType.SEPA);
                    break;
                case PBBA:
                    showPaymentFragment(EvlabexPaymentType.PBBA);
            }
        }
    }

    public final void showPaymentFragment(EvlabexPaymentType paymentType) {
        view.addFragment(paymentType, pageStyle, fallbackPageStyle, payment, locale);
    }

    @Override
    public void initRestApi() {
        // The last argument tells the client which payment type it is serving.
        restClient = new RestClientImpl(new ServerApiImpl(), this, environment, timeoutSeconds, paymentType.getValue());
    }

    @Override
    public void setDefaultLocale(String defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    @Override
    public void restoreLocale() {
        // Does nothing until setDefaultLocale has been given a non-null locale.
        if (defaultLocale != null) {
            view.changeLocale(defaultLocale);
        }
    }

    @Override
    public void setLocale(String locale) {
        this.locale = locale;
    }

    @Override
    public void makeOtpTransaction(OtpBundle OtpBundle) {
        // A null bundle is ignored. Otherwise the parent transaction ID is set on the payment only
        // while the OTP request is converted and handed to makeTransaction, then cleared again.
        if (OtpBundle != null) {
            payment.setParentTransactionID(OtpBundle.getTransactionId());
            SimplePayment simplePayment = EvlabexPaymentConverter.convertToOtpObject(payment, OtpBundle);
            makeTransaction(simplePayment, payment);
            payment.setParentTransactionID(null);
        }
    }

    @Override
    public void makeTransaction(SimplePayment simplePayment, EvlabexPayment evlabexPayment) {
        // Throws if initialize never got far enough to build restClient.
        restClient.makePayment(simplePayment, evlabexPayment);
    }

    @Override
    public void continueInWebViewTransaction(String stringUrl) {
        // For the PAYPAL type, the URL's token query parameter goes to the risk Tracker.
        // Uri.getQueryParameter gives null when the URL has no token.
        if (paymentType.equals(EvlabexPaymentType.PAYPAL)) {
            Uri uri = Uri.parse(stringUrl);
            String riskId = uri.getQueryParameter("token");
            Tracker.getInstance().track(riskId);
        }
        if (paymentType.equals(EvlabexPaymentType.PAYPAL) && payment.getSignature() != null) {
            // A toolbar resource of -999 falls back to the SDK's primary colour, so the custom tab
            // always gets a real colour.
            int toolbarResId = pageStyle.toolbarResourceId == -999 ? R.color.paymentsdk_color_primary : pageStyle.toolbarResourceId;
            view.continueInCustomTabsTransaction(stringUrl, toolbarResId);
        } else {
            // Other types, and unsigned PAYPAL payments, open in the web view. The final flag
            // tells it whether the payment carries a signature.
            view.continueInWebViewTransaction(stringUrl, environment, timeoutSeconds, pageStyle.loadingDialogMessageText, pageStyle.webViewTitle, pageStyle.toolbarResourceId, paymentType.getValue(), payment.getSignature() != null);
        }
    }

    @Override
    public void continueInThreeDTransaction(ThreeDBundle threeDBundle) {
        // Builds the encoded merchant data from the 3-D Secure nonce name and value, the merchant
        // account ID and the transaction type. It is then sent with the ACS URL, PaReq and
        // notification URL in the URL the view opens.
        String merchantDataEncoded = CardUtil.createMerchantData(threeDBundle.getNonce3dName(), threeDBundle.getNonce3dValue(), payment.getMerchantAccountID(), payment.getTransactionType().getValue());
        String urlString = CardUtil.create3DSecureUrl(threeDBundle.getThreeD().getAcsUrl(), threeDBundle.getThreeD().getPareq(), threeDBundle.getNotificationUrl(), merchantDataEncoded);
        view.continueInThreeDTransaction(urlString, environment, timeoutSeconds, pageStyle.loadingDialogMessageText, pageStyle.webViewTitle, pageStyle.toolbarResourceId, paymentType.getValue(), payment.getSignature() != null);
    }

    @Override
    public void continueInOtpFlow(OtpBundle OtpBundle) {
        view.showOtpScreen(OtpBundle, pageStyle);
    }

    @Override
    public void continueInPbbaFlow(PaymentResponseWrapper pbbaPaymentResponseWrapper, EvlabexResponseError evlabexResponseError) {
    }

    @Override
    public void onCheckPaymentPollingStarted() {
        // Converts seconds to milliseconds for the view's checker, so 30 becomes 30000.
        view.initTimeoutChecker(timeoutSeconds * 1000);
    }

    @Override
    public void onCheckPaymentNeeded() {
        restClient.checkPayment(payment, true, false);
    }

    @Override
    public void onTimeoutExpired() {
        // Timeouts and connection errors share code -5.
        view.onError(-5, R.string.paymentsdk_timeout_error_detail);
    }

    /**
     * If the statuses call for an OTP, the OTP screen is shown with the current attempt count, and
     * the counter is then incremented, so the first screen gets 0. A null wrapper is reported as a
     * connection error; any other result goes to the view unchanged.
     */
    @Override
    public void onWebViewFlowFinished(String url, String errorMessage) {
        PaymentResponseWrapper responseWrapper = ResponseHelper.createWebViewResponse(url, errorMessage);

        if (responseWrapper != null && ResponseHelper.checkIfContinueInOtpFlow(responseWrapper.getPayment().getStatuses())) {
            OtpBundle OtpBundle = new OtpBundle();
            OtpBundle.setTransactionId(responseWrapper.getPayment().getTransactionId());
            OtpBundle.setAmount(responseWrapper.getPayment().getRequestedAmount().getValue());
            OtpBundle.setCurrency(responseWrapper.getPayment().getRequestedAmount().getCurrency());
            // The counter is static on RestClientImpl, so it is shared with the rest client and
            // keeps its value until resetOtpCounter sets it back to 0.
            OtpBundle.setOtpAttemptsCount(RestClientImpl.mOtpAttemptsCount);
            view.showOtpScreen(OtpBundle, pageStyle);
            RestClientImpl.mOtpAttemptsCount++;
        } else if (responseWrapper == null) {
            onConnectionError();
        } else {
            view.onResponseSent(responseWrapper, null);
        }
    }

    @Override
    public void resetOtpCounter() {
        RestClientImpl.mOtpAttemptsCount = 0;
    }

    @Override
    public void invalidEnvironmentExceptionThrown() {
        view.onError(-1, R.string.paymentsdk_msg_environment_error);
    }

    @Override
    public void onResponseSent(PaymentResponseWrapper responseWrapper, EvlabexResponseError evlabexResponseError) {
        view.onResponseSent(responseWrapper, evlabexResponseError);
    }

    @Override
    public void onPbbaResponseSent(PaymentResponseWrapper pbbaPaymentResponseWrapper, EvlabexResponseError evlabexResponseError) {
    }

    @Override
    public void cancelPayment() {
        restClient.cancelPayment();
    }

    @Override
    public void onErrorResponseSent(int errorCode, int errorMessageId) {
        view.onError(errorCode, errorMessageId);
    }

    @Override
    public void onConnectionError() {
        view.onError(-5, R.string.paymentsdk_error_connection);
    }

    @Override
    public void onUserCanceled() {
        view.onError(-3, R.string.paymentsdk_msg_user_cancelled);
    }

    @Override
    public void onPaymentError() {
        view.onError(-1, R.string.paymentsdk_msg_unsupported_payment_method);
    }

    @Override
    public void customTabClosed() {
        restClient.checkPayment(payment, true, false);
    }

    @Override
    public void handleWebviewResponse(boolean isMerchantUrl, ResponseHelper.FINISH_REASON finishReason, String url, String errorResponseCode) {
        // Only merchant URLs are handled. ResponseHelper gets this presenter as its listener
        // together with the payment signature, and reports back through the callbacks above.
        if (isMerchantUrl) {
            ResponseHelper.handleWebviewResponse(finishReason, url, this, payment.getSignature(), errorResponseCode);
        }
    }
}
