package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.CardBundle;
import de.evlabex.paymentsdk.api.models.ThreeDBundle;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.helpers.validator.InputValidator;
import de.evlabex.paymentsdk.helpers.validator.InputValidatorResponseListener;
import de.evlabex.paymentsdk.models.EvlabexAndroidPayPayment;
import de.evlabex.paymentsdk.models.EvlabexExtendedCardPayment;
import de.evlabex.paymentsdk.models.EvlabexPBBAPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.tracker.TrackerProvider;

import app.network.payment.RestClientTask;

import java.util.Timer;

/**
 *  Class that was written to interact with the API and to send server requests using RestClient.
 */
public class RestClientImpl implements RestClient, ServerApiResponseListener {
    public ServerApi serverApi;

    public RestClientResponseListener listener;
    public Timer pollingTimer;
    public String environment;
    public int timeout;

    public boolean initialized;

    public boolean pollingEnabled;
    public String language;
    public EvlabexPayment payment;
    public boolean useTimer;
    public InputValidator inputValidator;
    public static int mOtpAttemptsCount = 0;

    /**
     * Constructor.
     * Sets all necessary parameters and calls some initiation methods which should be called before payment request.
     */
    public RestClientImpl(ServerApi serverApi, RestClientResponseListener listener, String environment, int timeout, String language) {
        this.listener = listener;
        this.environment = environment;
        this.timeout = timeout;
        this.serverApi = serverApi;
        this.language = language;
        boolean correctParams = true;

        if (this.environment == null || this.environment.length() == 0) {
            correctParams = false;
            listener.onErrorResponseSent(-1, R.string.paymentsdk_msg_environment_null);
        } else if (this.timeout < 0) {
            correctParams = false;
            listener.onErrorResponseSent(-2, R.string.paymentsdk_msg_timeout_below_zero);
        }

        if (correctParams) {
            serverApi.init(this, this.environment, "0", this.timeout);
            initialized = true;
        }
    }

    /**
     * Method that checks if the previous processing status indicates that we need to continue in some additional flow.
     * If true - open the appropriate form (e.g. OTP form for OTP flow).
     * Otherwise just report back to listener.
     */
    public final void continueCardFlow(PaymentResponseWrapper response, EvlabexPaymentResponse paymentResponse, EvlabexResponseError error) {
        if (ResponseHelper.checkIfContinueIn3DSecureFlow(response.getPayment())) {
            //continue in 3Ds flow
            ThreeDBundle bundle = new ThreeDBundle();
            bundle.setNotificationUrl(paymentResponse.getNotifications().getNotification()[0].getUrl());
            bundle.setThreeD(paymentResponse.getThreeD());
            String nonce3d = ResponseHelper.getCustomFieldValue(paymentResponse.getCustomFields(), "nonce3d");
            if (nonce3d != null) {
                bundle.setNonce3dName("nonce3d");
                bundle.setNonce3dValue(nonce3d);
            }
            String mdValue = ResponseHelper.getCustomFieldValue(paymentResponse.getCustomFields(),"elastic-api.ee.three_d_md");
            if (mdValue!=null){
                bundle.setMerchantData(mdValue);
            }
            listener.continueInThreeDTransaction(bundle);
        } else if (ResponseHelper.checkIfContinueInOtpFlow(paymentResponse.getStatuses())) {
            //continue in otp flow opens otp form
            OtpBundle otpBundle = new OtpBundle();
            otpBundle.setTransactionId(paymentResponse.getTransactionId());
            otpBundle.setAmount(response.getPayment().getRequestedAmount().getValue());
            otpBundle.setCurrency(response.getPayment().getRequestedAmount().getCurrency());
            otpBundle.setOtpAttemptsCount(mOtpAttemptsCount);
            listener.continueInOtpFlow(otpBundle);
            mOtpAttemptsCount++;
        } else {
            // valid response, no 3DS or OTP
            listener.onResponseSent(response, error);
        }
    }

    /**
     * Validates the response from elastic engine and continues to the right flow
     */
    public final void handleServerResponse(PaymentResponseWrapper response, EvlabexResponseError error, String rawResponse) {
        if (response == null) {
            response = new PaymentResponseWrapper();
        }

        if (response.getPayment() != null) {
            try {
                EvlabexPaymentResponse paymentResponse = response.getPayment();
                if (paymentResponse.getPaymentMethods() != null) {
                    String paymentMethod = paymentResponse.getPaymentMethods().getPaymentMethod()[0].getName();
                    if (paymentMethod.equals(EvlabexPaymentType.CARD.getValue())) {
                        continueCardFlow(response, paymentResponse, error);
                    } else if (paymentMethod.equals(EvlabexPaymentType.PBBA.getValue())) {
                        // continue in ppba flow
                        if (ResponseHelper.checkStatusesForPbba(response.getPayment().getStatuses())) {
                            listener.continueInPbbaFlow(response, error);
                        } else {
                            listener.onResponseSent(response, error);
                        }
                        // continue in web view transaction
                    } else if (paymentMethod.equals(EvlabexPaymentType.PAYPAL.getValue()) || paymentMethod.equals(EvlabexPaymentType.ALIPAY.getValue())) {
                        if (paymentResponse.getPaymentMethods().getPaymentMethod()[0].getUrl() != null) {
                            String redirectUrl = paymentResponse.getPaymentMethods().getPaymentMethod()[0].getUrl();
                            if (listener instanceof RestClientWebViewResponseListener) {
                                ((RestClientWebViewResponseListener) listener).continueInWebViewTransaction(redirectUrl);
                            }
                        } else {
                            listener.onResponseSent(response, error);
                        }
                    } else {
                        listener.onResponseSent(response, error);
                    }
                } else {
                    listener.onResponseSent(response, error);
                }
            } catch (Exception e) {
                TrackerProvider.trackException(e);
                listener.onErrorResponseSent(-1, R.string.paymentsdk_msg_parsing_error);
            }
        } else {
            if (error == null) {
                listener.onResponseSent(response, new EvlabexResponseError(-1, rawResponse));
            } else {
                listener.onResponseSent(response, error);
            }
        }
    }

    /**
     * Event that is called when transaction status response is received
     */
    @Override
    public void onCheckPaymentServerResponse(PaymentResponseWrapper response, String rawResponse) {
        boolean validResponse = true;
        try {
            EvlabexPaymentResponse paymentResponse = response.getPayment();

            if (paymentResponse.getPaymentMethods() != null &&
                    paymentResponse.getPaymentMethods().getPaymentMethod()[0].getName().equals(EvlabexPaymentType.CARD.getValue())) {
                validResponse = !ResponseHelper.checkIfContinueInOtpFlow(paymentResponse.getStatuses());
            }
        } catch (Exception e) {
            TrackerProvider.trackException(e);
        }
        if (validResponse) {
            if (pollingEnabled &&
                    response != null && response.getPayment() != null &&
                    response.getPayment().getTransactionId() == null &&
                    (response.getPayment().getTransactionState() == null || response.getPayment().getTransactionState().getValue().equals(TransactionState.IN_PROGRESS
                            .getValue()))) {
                if (useTimer) {
                    pollingTimer = new Timer();
                    pollingTimer.schedule(new RestClientTask(this), 5000L);
                } else {
                    pollTransactionStatus();
                }
                listener.onCheckPaymentPollingStarted();
            } else {
                handleServerResponse(response, null, rawResponse);
            }
        } else {
            handleServerResponse(response, null, rawResponse);
        }
    }

    /**
     * Validation method
     * Checks if payment object is not null and, for card payments, if card data or a card token is provided
     *
     * @param payment EvlabexPayment object from the used library method
     * @return boolean if payment is valid or not
     */
    public final boolean isPaymentValid(EvlabexPayment payment) {
        inputValidator = new InputValidator();
        if (payment == null) {
            listener.onErrorResponseSent(-2, R.string.paymentsdk_msg_payment_null);
            return false;
        }

        boolean cardDataProvided = true;

        if (payment instanceof EvlabexExtendedCardPayment) {
            EvlabexExtendedCardPayment cardPayment = (EvlabexExtendedCardPayment) payment;
            if (cardPayment.getCardBundle() == null || (cardPayment.getCardBundle().getCardNumber() == null &&
                    (cardPayment.getCardToken() == null || cardPayment.getCardToken().getTokenId() == null))) {
                cardDataProvided = false;
            }
        }

        if (!cardDataProvided) {
            listener.onErrorResponseSent(-2, R.string.paymentsdk_msg_card_data_not_provided);
            return false;
        }
        return true;
    }

    /**
     * Validation method
     * Checks if any field exceeds its max length or if any field was not provided
     *
     * @param isValidationRequired boolean if validation is needed or not
     * @return boolean if the input fields are valid or not
     */
    public final boolean validateInput(boolean isValidationRequired) {

        if (isValidationRequired) {
            InputValidator.InputValidatorResult validatorResult = inputValidator.validate(language, payment);
            if (!validatorResult.isValid()) {
                if (validatorResult.getErrorMessageId() == R.string.paymentsdk_msg_length_exceeded) {
                    if (listener instanceof InputValidatorResponseListener) {
                        ((InputValidatorResponseListener) listener).onErrorMaxLengthExceeded(validatorResult.getExceededParameterName());
                    }
                } else if (validatorResult.getErrorMessageId() == R.string.paymentsdk_msg_mandatory_param_null) {
                    if (listener instanceof InputValidatorResponseListener) {
                        ((InputValidatorResponseListener) listener).onErrorParamNotSet(validatorResult.getExceededParameterName());
                    }
                } else {
                    listener.onErrorResponseSent(-2, validatorResult.getErrorMessageId());
                }
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Event that is called when environment string value is illegal
     */
    @Override
    public void onInvalidEnvironmentExceptionThrown() {
        listener.invalidEnvironmentExceptionThrown();
    }

    /**
     * Event that is called when the server API sends back a payment response
     */
    @Override
    public void onServerResponse(PaymentResponseWrapper response, EvlabexResponseError error, final String rawResponse) {
        handleServerResponse(response, error, rawResponse);
    }

    /**
     * Method that cancels the payment (timer) if it was started.
     */
    @Override
    public void cancelPayment() {
        serverApi.cancelPayment();
        pollingEnabled = false;
        if (pollingTimer != null) {
            pollingTimer.cancel();
        }
    }

    /**
     * Method that calls the server to check transaction status
     *
     * @param payment        EvlabexPayment object
     * @param pollingEnabled boolean flag - how to process the check status. Can be turned off/on by the client.
     * @param useTimer       boolean flag - decides whether to poll in async using a timer or just continuously but in async mode.
     */
    @Override
    public void checkPayment(EvlabexPayment payment, boolean pollingEnabled, boolean useTimer) {
        this.pollingEnabled = pollingEnabled;
        this.payment = payment;
        this.useTimer = useTimer;
        serverApi.checkTransactionStatus(payment.getSignature(),
                payment.getMerchantAccountID(), payment.getRequestID());
    }

    /**
     * Method that sends an already converted payment to the server
     *
     * @param simplePayment payment to send
     * @param payment       EvlabexPayment object
     */
    @Override
    public void makePayment(SimplePayment simplePayment, EvlabexPayment payment) {
        this.payment = payment;
        sendTransaction(simplePayment, payment);
    }

    /**
     * main method used to make a payment - validates input, then calls the server with the params
     *
     * @param payment EvlabexPayment object
     */
    @Override
    public void makePayment(EvlabexPayment payment) {
        if (initialized) {
            this.payment = payment;
            if (payment instanceof EvlabexExtendedCardPayment) {
                //Credit card payment case
                boolean isValid = isPaymentValid(payment);
                SimplePayment simplePayment = null;
                if (isValid && validateInput(true)) {
                    simplePayment = EvlabexPaymentConverter.convertToCardObject(payment, ((EvlabexExtendedCardPayment) payment).getCardBundle());
                } else {
                    return;
                }
                sendTransaction(simplePayment, payment);
            } else if (payment instanceof EvlabexPBBAPayment) {
                // PayByBankApp case
                boolean isValid = isPaymentValid(payment) && validateInput(true);
                if (isValid) {
                    SimplePayment simplePayment = EvlabexPaymentConverter.convertToPbbaObject(payment);
                    //call sendTransaction api method
                    sendTransaction(simplePayment, payment);
                } else {
                    return;
                }
            } else if (payment instanceof EvlabexAndroidPayPayment) {
                EvlabexAndroidPayPayment googlePayPayment = (EvlabexAndroidPayPayment) payment;
                googlePayPayment.setAttempt3d(false);
                boolean isValid = isPaymentValid(googlePayPayment);
                if (validateInput(isValid)) {
                    CardBundle bundle = new CardBundle();
                    bundle.setCardBrand(googlePayPayment.getCardBrand().getName());
                    SimplePayment simplePayment = EvlabexPaymentConverter.convertToCardObject(googlePayPayment, bundle);
                    sendTransaction(simplePayment, googlePayPayment);
                }
            } else if (listener instanceof OpenFullScreenFormListener) {
                ((OpenFullScreenFormListener) listener).onFullScreenFormOpened();
            }
        }
    }

    /**
     * method that sends the transaction to the server, signed either with the payment signature
     * or with the request time stamp and request signature
     *
     * @param simplePayment SimplePayment object
     * @param payment       EvlabexPayment object
     */
    public final void sendTransaction(SimplePayment simplePayment, EvlabexPayment payment) {
        if (payment.getSignature() == null) {
            serverApi.makeTransaction(simplePayment, payment.getRequestTimeStamp(), payment.getRequestSignature());
        } else {
            serverApi.makeTransaction(simplePayment, payment.getSignature());
        }
    }

    /**
     * method that calls the server to get the transaction status
     */
    public final void pollTransactionStatus() {
        serverApi.checkTransactionStatus(payment.getSignature(), payment.getMerchantAccountID(), payment.getRequestID());
    }
}
