/*
 * Drives one payment through the SDK's REST client and passes each outcome back to the caller's
 * response listener. makePayment or checkPayment first validates its inputs through prepareFlow.
 * It then registers responseReceiver for four local-broadcast actions, builds a fresh
 * RestClientImpl with this object as its listener, and starts the request. The REST client and
 * response helpers call back into the listener methods here, which open PaymentActivity,
 * OtpActivity or ACSWebViewActivity, broadcast the result, or report it to responseListener
 * directly. For PBBA, the first response shows or reuses a SplashView popup, or opens a banking
 * app, and then polls with awaitingPbbaResponse set, so the next PBBA response is broadcast
 * instead of repeating the popup step.
 */
package app.payment.flow;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexClient;
import de.evlabex.paymentsdk.EvlabexException;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.api.ElasticApiFactory;
import de.evlabex.paymentsdk.api.OpenFullScreenFormListener;
import de.evlabex.paymentsdk.api.RestClient;
import de.evlabex.paymentsdk.api.RestClientImpl;
import de.evlabex.paymentsdk.api.RestClientResponseListener;
import de.evlabex.paymentsdk.api.ServerApiImpl;
import de.evlabex.paymentsdk.api.models.ThreeDBundle;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.json.helpers.CustomFields;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.helpers.InvalidEnvironmentException;
import de.evlabex.paymentsdk.helpers.PaymentObjectHelper;
import de.evlabex.paymentsdk.helpers.card.CardUtil;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper.FINISH_REASON;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelperListener;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.helpers.validator.InputValidatorResponseListener;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.tracker.Tracker;
import de.evlabex.paymentsdk.tracker.TrackerProvider;
import de.evlabex.paymentsdk.ui.activity.ACSWebViewActivity;
import de.evlabex.paymentsdk.ui.activity.OtpActivity;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;

import app.popup.api.PopupHost;
import app.popup.ui.BasePopupFragment;
import app.popup.ui.SplashView;
import app.popup.util.PopupSettings;
import app.codec.KeyboardUtils;

import java.util.Timer;

/**
 * Runs one payment flow and receives the SDK callbacks. Results go out as a local
 * "E_EVLABEX_RESPONSE" broadcast, or straight to responseListener for timeout, cancel and
 * connection errors. Error codes used: -1 environment or unsupported method, -2 invalid
 * parameters, -3 user cancel, -5 timeout or connection.
 */
public final class PaymentClient
        implements
        EvlabexClient,
        OpenFullScreenFormListener,
        RestClientResponseListener,
        ResponseHelperListener,
        InputValidatorResponseListener {
    /**
     * Used for string resources, starting activities and LocalBroadcastManager; for PBBA it must
     * be a FragmentActivity because continueInPbbaFlow casts it to get the support
     * FragmentManager.
     */
    public Context context;
    public String environment;
    /**
     * Passed to each new RestClientImpl and started activity, and used as the polling timeout;
     * continueInPbbaFlow overwrites it with the retrieval interval, plus the confirmation interval
     * when no banking app is found.
     */
    public int timeoutSeconds;

    /**
     * Set true once the PBBA popup or banking app has been shown; the next continueInPbbaFlow call
     * then broadcasts the result and clears it, and every checkPayment call receives its current
     * value.
     */
    public boolean awaitingPbbaResponse = false;
    public boolean paymentDone = false;

    public RestClient restClient;

    public EvlabexPaymentType paymentType;
    public PaymentPageStyle pageStyle;
    public EvlabexPayment payment;
    public EvlabexResponseListener responseListener;

    /**
     * Defaults used when the PBBA response lacks the matching custom field; with neither field and
     * no banking app, timeoutSeconds becomes 250 + 150 = 400 and the expiry task fires after
     * 250000 ms.
     */
    public int retrievalExpirySeconds = 250, confirmationExpirySeconds = 150;
    public Timer timer;
    /**
     * Stays null until the polling timeout is first armed; onCheckPaymentPollingStarted uses the
     * null test so repeated polling starts do not post extra timeout tasks.
     */
    public Handler handler;

    /**
     * EvlabexClient constructor.
     * @param context -required
     * @param environment -required
     * @param requestTimeoutSeconds
     * @param tracker
     * @throws EvlabexException
     */
    public PaymentClient(Context context, String environment, int requestTimeoutSeconds, Tracker tracker) throws EvlabexException {
        // Runs before the null check, so the tracker is initialised with whatever context was
        // passed, even a null one that is rejected just below.
        TrackerProvider.init(context, tracker);

        // A null context is rejected with an EvlabexException built without a code or message.
        if (context == null) {
            throw new EvlabexException();
        }
        try {
            // The return value is unused; the call only validates the environment, and failure
            // becomes EvlabexException code -1.
            ElasticApiFactory.getEnvironmentEnumValue(environment);
        } catch (InvalidEnvironmentException e) {
            throw new EvlabexException(-1, context.getString(R.string.paymentsdk_msg_environment_error));
        }

        this.context = context;
        this.environment = environment;
        this.timeoutSeconds = requestTimeoutSeconds;
    }

    /**
     * Validates the payment type, stores style and listener, registers the receiver, then builds a
     * new REST client and sends the payment. A null type means the payment class is unsupported
     * (-1). PBBA also requires a FragmentActivity context, because the popup is later added
     * through its support FragmentManager.
     */
    @Override
    public void makePayment(EvlabexPayment payment, PaymentPageStyle style, EvlabexResponseListener l) throws EvlabexException {
        this.payment = payment;
        paymentType = PaymentObjectHelper.decidePaymentType(this.payment);
        if (paymentType == null) {
            throw new EvlabexException(-1, context.getString(R.string.paymentsdk_msg_unsupported_payment_method));
        } else if (paymentType.equals(EvlabexPaymentType.PBBA)
                && !(context instanceof FragmentActivity)) {
            throw new EvlabexException(-1, "Context must be instance of android.support.v4.app.FragmentActivity");
        }

        pageStyle = style;
        // Throws -2 before anything is registered if the listener or payment is null; only on
        // success does it store responseListener.
        prepareFlow(l, this.payment, paymentType);
        registerReceiver();
        if (this.payment instanceof EvlabexPayPalPayment) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            }
        }

        if (paymentType.equals(EvlabexPaymentType.CARD)) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            }
        }

        // initRestApi reads paymentType, so it has to follow decidePaymentType and the null check
        // above; it replaces any earlier client.
        initRestApi();

        restClient.makePayment(payment);
        // Resets the static OTP attempt counter for this payment; onWebViewFlowFinished copies it
        // into each OtpBundle and increments it every time the OTP screen opens.
        RestClientImpl.mOtpAttemptsCount = 0;
    }

    /**
     * Uses retry false, unlike the PBBA polling path in continueInPbbaFlow, which calls startCheck
     * with true.
     */
    @Override
    public void checkPayment(EvlabexPayment payment, EvlabexResponseListener l) throws EvlabexException {
        startCheck(payment, l, false);
    }

    /**
     * Server results are sent as an E_EVLABEX_RESPONSE local broadcast, the same action
     * responseReceiver is registered for, rather than straight to responseListener.
     */
    @Override
    public void onResponseSent(PaymentResponseWrapper wrapper, EvlabexResponseError error) {
        broadcastResult(wrapper, error);
    }

    @Override
    public void onPbbaResponseSent(PaymentResponseWrapper wrapper, EvlabexResponseError error) {}

    /**
     * Builds the message as the error-parameter text, the parameter name and the mandatory-null
     * text joined by spaces, then broadcasts it with code -2; onErrorMaxLengthExceeded does the
     * same with the length text.
     */
    @Override
    public void onErrorParamNotSet(String name) {
        String message = context.getString(R.string.paymentsdk_msg_error_parameter) + " " + name + " " + context.getString(R.string.paymentsdk_msg_mandatory_param_null);
        broadcastResult(null, new EvlabexResponseError(-2, message));
    }

    @Override
    public void onErrorMaxLengthExceeded(String name) {
        String message = context.getString(R.string.paymentsdk_msg_error_parameter) + " " + name + " " + context.getString(R.string.paymentsdk_msg_length_exceeded);
        broadcastResult(null, new EvlabexResponseError(-2, message));
    }

    /**
     * STYLE is added only when a style was given. FLAG_ACTIVITY_NEW_TASK is added when the context
     * is not an Activity, because Android requires it to start an activity from a non-activity
     * context.
     */
    @Override
    public void onFullScreenFormOpened() {
        Intent i = new Intent(context, PaymentActivity.class);
        i.putExtra("PAYMENT", payment);
        if (pageStyle != null) {
            i.putExtra("STYLE", pageStyle);
        }
        i.putExtra("ENVIRONMENT", environment);
        i.putExtra("TIMEOUT", timeoutSeconds);
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Unregisters before reporting -5, so later broadcasts for this flow no longer reach the
     * receiver once the timeout error is delivered.
     */
    @Override
    public void onTimeoutExpired() {
        unregisterReceiver();
        responseListener.onError(new EvlabexResponseError(-5, context.getString(R.string.paymentsdk_timeout_error_detail)));
    }

    /**
     * errorMessage is a string resource id; it is resolved to text here and broadcast with the
     * given code.
     */
    @Override
    public void onErrorResponseSent(int errorCode, int errorMessage) {
        String message = context.getString(errorMessage);
        broadcastResult(null, new EvlabexResponseError(errorCode, message));
    }

    /**
     * Reports -5 straight to responseListener and leaves the receiver registered.
     */
    @Override
    public void onConnectionError() {
        responseListener.onError(new EvlabexResponseError(-5, context.getString(R.string.paymentsdk_error_connection)));
    }

    /**
     * Unlike onFullScreenFormOpened, STYLE is put even when pageStyle is null.
     */
    @Override
    public void continueInOtpFlow(OtpBundle otp) {
        Intent i = new Intent(context, OtpActivity.class);
        i.putExtra("TAG_OTP_RESULT_DATA", otp);
        i.putExtra("STYLE", pageStyle);
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    /**
     * Posts one PaymentTimeoutTask after the current timeoutSeconds; the Handler binds to the
     * calling thread's Looper, so this must run on a thread that has one.
     */
    @Override
    public void onCheckPaymentPollingStarted() {
        int timeoutSeconds = this.timeoutSeconds;
        boolean timerNotStarted = handler == null;
        if (timerNotStarted) {
            handler = new Handler();
            // Converts seconds to milliseconds, e.g. 60 becomes 60000 and a PBBA value of 400
            // becomes 400000.
            handler.postDelayed(new PaymentTimeoutTask(this), timeoutSeconds * 1000);
        }
    }

    /**
     * Builds merchant data from the nonce name and value, merchant account id and transaction
     * type, then builds the ACS URL with the PaReq and notification URL and opens
     * ACSWebViewActivity. A signature on the payment sets API_V2. Inside PaymentActivity the
     * result returns through startActivityForResult with request code 122; otherwise the activity
     * starts in a new task.
     */
    @Override
    public void continueInThreeDTransaction(ThreeDBundle data) {
        // Local copy of the type's string value, null when no type was decided; it shadows the
        // field.
        String paymentType = this.paymentType != null ? this.paymentType.getValue() : null;
        String merData = CardUtil.createMerchantData(data.getNonce3dName(), data.getNonce3dValue(), payment.getMerchantAccountID(),
                payment.getTransactionType().getValue());
        final String urlWithData = CardUtil.create3DSecureUrl(data.getThreeD().getAcsUrl(), data.getThreeD().getPareq(), data.getNotificationUrl(), merData);
        boolean apiV2 = payment.getSignature() != null;
        if (context != null) {
            Intent intent = new Intent(context, ACSWebViewActivity.class);
            intent.putExtra("URL", urlWithData);
            intent.putExtra("API_V2", apiV2);
            intent.putExtra("ENVIRONMENT", environment);
            intent.putExtra("TIMEOUT", timeoutSeconds);
            intent.putExtra("LOADING_MESSAGE", R.string.paymentsdk_processing_title);
            intent.putExtra("PAYMENT_TYPE", paymentType);
            if (context instanceof PaymentActivity) {
                ((PaymentActivity) context).startActivityForResult(intent, 122);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void invalidEnvironmentExceptionThrown() {
        broadcastResult(null, new EvlabexResponseError(-1, context.getString(R.string.paymentsdk_msg_environment_error)));
    }

    /**
     * Unregisters first, then reports -3 directly to responseListener.
     */
    @Override
    public void onUserCanceled() {
        unregisterReceiver();
        responseListener.onError(new EvlabexResponseError(-3, context.getString(R.string.paymentsdk_msg_user_cancelled)));
    }

    /**
     * Converts the web view result. If its statuses call for OTP, it opens OtpActivity with a
     * bundle built from the transaction id, requested amount, currency and attempt count, keeping
     * the receiver registered for the OTP result. Otherwise it ends the flow: it unregisters, then
     * reports a connection error when no wrapper could be built, or else passes the payment to
     * responseListener.
     */
    @Override
    public void onWebViewFlowFinished(String resultCode, String gatewayResponse) {
        PaymentResponseWrapper paymentResponseWrapper = ResponseHelper.createWebViewResponse(resultCode, gatewayResponse);
        boolean shouldContinueInOtpFlow = paymentResponseWrapper != null && ResponseHelper.checkIfContinueInOtpFlow(paymentResponseWrapper.getPayment().getStatuses());
        if (shouldContinueInOtpFlow) {
            OtpBundle otpBundle = new OtpBundle();
            otpBundle.setTransactionId(paymentResponseWrapper.getPayment().getTransactionId());
            otpBundle.setAmount(paymentResponseWrapper.getPayment().getRequestedAmount().getValue());
            otpBundle.setCurrency(paymentResponseWrapper.getPayment().getRequestedAmount().getCurrency());
            otpBundle.setOtpAttemptsCount(RestClientImpl.mOtpAttemptsCount);
            Intent i = new Intent(context, OtpActivity.class);
            i.putExtra("TAG_OTP_RESULT_DATA", otpBundle);
            i.putExtra("STYLE", pageStyle);
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
            // Incremented after the screen starts, so the first OTP screen after makePayment sees
            // 0, the next 1, and so on.
            RestClientImpl.mOtpAttemptsCount = RestClientImpl.mOtpAttemptsCount + 1;
        } else {
            unregisterReceiver();
            if (paymentResponseWrapper == null) {
                onConnectionError();
            } else {
                responseListener.onResponse(paymentResponseWrapper.getPayment());
            }
        }
    }

    @Override
    public void onPaymentError() {
        responseListener.onError(new EvlabexResponseError(-1, context.getString(R.string.paymentsdk_msg_unsupported_payment_method)));
    }

    /**
     * Creates a new RestClientImpl with this as listener on every call; paymentType must be
     * non-null here, which makePayment and prepareFlow both enforce before calling.
     */
    @Override
    public void initRestApi() {
        restClient = new RestClientImpl(new ServerApiImpl(), this, environment, timeoutSeconds, paymentType.getValue());
    }

    /**
     * Polls again with retry true and the current PBBA flag.
     */
    @Override
    public void onCheckPaymentNeeded() {
        restClient.checkPayment(payment, true, awaitingPbbaResponse);
    }

    /**
     * Runs in two passes. With the flag false, it reads the token, BRN and expiry intervals from
     * custom fields, opens the banking app or shows the popup, sets the flag and starts polling.
     * With the flag true, it clears the flag and broadcasts the result.
     */
    @Override
    public void continueInPbbaFlow(PaymentResponseWrapper responseWrapper, EvlabexResponseError error) {
        if (awaitingPbbaResponse) {
            awaitingPbbaResponse = false;
            broadcastResult(responseWrapper, error);
        } else {
            CustomFields customFields = responseWrapper.getPayment().getCustomFields();
            String secureToken = ResponseHelper.getCustomFieldValue(customFields, "zapp.inout.ApTRId");
            String brn = ResponseHelper.getCustomFieldValue(customFields, "zapp.out.BRN");
            String retrievalExpirySecondsSt = ResponseHelper.getCustomFieldValue(customFields, "zapp.out.RtrvlExpiryTimeIntrvl");
            if (retrievalExpirySecondsSt != null) {
                // A non-numeric field value makes Integer.valueOf throw NumberFormatException out
                // of this callback.
                retrievalExpirySeconds = Integer.valueOf(retrievalExpirySecondsSt);
            }
            // With a retrieval field of "120", the timeout becomes 120 seconds.
            timeoutSeconds = retrievalExpirySeconds;
            String confirmationExpirySecondsSt = ResponseHelper.getCustomFieldValue(customFields, "zapp.out.ConfmtnExpiryTimeIntrvl");
            if (confirmationExpirySecondsSt != null) {
                confirmationExpirySeconds = Integer.valueOf(confirmationExpirySecondsSt);
            }
            // With no banking app, both intervals are added, e.g. 120 + 150 = 270, and
            // PaymentExpiryTask fires after 120000 ms.
            if (!KeyboardUtils.isBankingAppAvailable(context)) {
                timeoutSeconds += confirmationExpirySeconds;
                timer = new Timer();
                timer.schedule(new PaymentExpiryTask(this), retrievalExpirySeconds * 1000);
            }
            //show the popup, put token and brn into it
            final FragmentActivity activity = ((FragmentActivity) context);
            final PopupHost callback = pbbaCallback;
            {
                // The token and BRN must be non-empty, the BRN must be exactly six characters
                // ("12345" is rejected) and the host non-null; each failure throws
                // IllegalArgumentException.
                KeyboardUtils.checkActivity(activity);
                if (TextUtils.isEmpty(secureToken)) {
                    throw new IllegalArgumentException("secureToken is required");
                }
                if (TextUtils.isEmpty(brn)) {
                    throw new IllegalArgumentException("BRN is required");
                }
                if (brn.length() != 6) {
                    throw new IllegalArgumentException("BRN length is not 6 characters");
                }
                if (callback == null) {
                    throw new IllegalArgumentException("callback == null");
                }

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // Finds any popup already added under the shared tag, so it can be reused,
                // replaced or removed below.
                BasePopupFragment existingPopup = (BasePopupFragment) fragmentManager.findFragmentByTag(BasePopupFragment.TAG);

                // 1. Opening app route
                if (KeyboardUtils.isBankingAppAvailable(activity)) {
                    boolean isCompleteVerifyButtonClicked = PreferenceManager.getDefaultSharedPreferences(activity)
                            .getBoolean("openBankingAppButtonClicked", false);
                    if (isCompleteVerifyButtonClicked) {
                        if (existingPopup != null) {
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.remove(existingPopup);
                            transaction.commit();
                        }

                        KeyboardUtils.openBankingApp(activity, secureToken);
                        awaitingPbbaResponse = true;
                        startCheck(payment, responseListener, true);
                        return;
                    }
                } else {
                    // With no banking app, it resets the button-clicked setting through
                    // PopupSettings before the popup route.
                    PopupSettings.setBankingAppButtonClicked(activity, false);
                }
                // 2. Normal route
                BasePopupFragment popupToShow;
                boolean needsToAddFragment = true;
                // A SplashView showing the same token and BRN is kept as it is; any other existing
                // popup, or a SplashView with different values, is replaced by a new instance.
                if (existingPopup instanceof SplashView) {
                    SplashView splashView = (SplashView) existingPopup;
                    boolean tokenMatches = TextUtils.equals(splashView.secureToken, secureToken);
                    boolean brnMatches = TextUtils.equals(splashView.brn, brn);
                    // Nothing to do
                    if (tokenMatches && brnMatches) {
                        needsToAddFragment = false;
                        popupToShow = splashView;
                    } else {
                        popupToShow = SplashView.createInstance(secureToken, brn);
                    }
                } else {
                    popupToShow = SplashView.createInstance(secureToken, brn);
                }

                // The host is set on a reused popup too, so the shown popup always points at this
                // client's pbbaCallback.
                popupToShow.setPopupHost(callback);

                // Removal and addition share one transaction, so the old and new popup are swapped
                // together under the same tag.
                if (needsToAddFragment) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (existingPopup != null) {
                        transaction.remove(existingPopup);
                    }
                    transaction.add(popupToShow, BasePopupFragment.TAG);
                    transaction.commit();
                }
            }
            // The flag is set before startCheck, so checkPayment receives true and the next
            // continueInPbbaFlow call takes the broadcast branch.
            awaitingPbbaResponse = true;
            startCheck(payment, responseListener,  true);
        }
    }

    /**
     * Checks the listener, then the payment, then the type, each failing with -2 and its own
     * message; responseListener changes only when all three pass.
     */
    public final void prepareFlow(EvlabexResponseListener l, EvlabexPayment payment, EvlabexPaymentType type) {
        if (l == null) {
            throw new EvlabexException(-2, context.getString(R.string.paymentsdk_msg_sdk_response_listener_null));
        }
        if (payment == null) {
            throw new EvlabexException(-2, context.getString(R.string.paymentsdk_msg_payment_null));
        }
        if (type == null) {
            throw new EvlabexException(-2, context.getString(R.string.paymentsdk_msg_invalid_payment_type));
        }

        responseListener = l;
    }

    /**
     * Re-derives the type from the given payment, validates, registers the receiver and builds a
     * new REST client before polling. checkPayment uses it with retry false and the PBBA path with
     * retry true.
     */
    public final void startCheck(EvlabexPayment thePayment, EvlabexResponseListener l, boolean retry) throws EvlabexException {
        this.payment = thePayment;
        paymentType = PaymentObjectHelper.decidePaymentType(this.payment);
        prepareFlow(l, this.payment, paymentType);
        registerReceiver();
        initRestApi();

        restClient.checkPayment(thePayment, retry, awaitingPbbaResponse);
    }

    /**
     * Listens for the result action this class broadcasts itself, plus web view, OTP and custom
     * tabs results.
     */
    public final void registerReceiver() {
        IntentFilter i = new IntentFilter();
        i.addAction("E_EVLABEX_RESPONSE");
        i.addAction("E_EVLABEX_WEBVIEW_RESPONSE");
        i.addAction("E_EVLABEX_OTP_RESPONSE");
        i.addAction("E_EVLABEX_CUSTOM_TABS_RESPONSE");
        LocalBroadcastManager.getInstance(context).registerReceiver(responseReceiver, i);
    }

    /**
     * An IllegalArgumentException from unregistering is passed to the tracker instead of being
     * thrown, so terminal paths can call this without guarding.
     */
    public final void unregisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(responseReceiver);
        } catch (IllegalArgumentException e) {
            TrackerProvider.trackException(e);
        }
    }

    /**
     * Result code 1 carries the payment and 0 carries the error, both under TAG_RESULT. When error
     * is null, responseWrapper must be non-null, otherwise getPayment throws NullPointerException.
     */
    public final void broadcastResult(PaymentResponseWrapper responseWrapper, EvlabexResponseError error) {
        Intent intent = new Intent("E_EVLABEX_RESPONSE");
        int resultCode = 1;
        if (error != null) {
            resultCode = 0;
            intent.putExtra("TAG_RESULT", error);
        } else {
            intent.putExtra("TAG_RESULT", responseWrapper.getPayment());
        }
        intent.putExtra("TAG_RESULT_CODE", resultCode);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Passes the finish reason, ACS data, payment signature and the CARD type value to
     * ResponseHelper, with this as the listener for its outcome.
     */
    public final void handleWebviewResult(Intent intent) {
        FINISH_REASON finishReason = (FINISH_REASON) intent.getSerializableExtra("TAG_FINISH_REASON");
        String acsResultData = intent.getStringExtra("TAG_ACS_RESULT_DATA");
        ResponseHelper.handleWebviewResponse(finishReason, acsResultData, this, this.payment.getSignature(), EvlabexPaymentType.CARD.getValue());
    }

    /**
     * A back press unregisters and reports -3. Otherwise, with OTP data present, it sends the
     * converted OTP request, carrying the parent transaction id only for that request. With a null
     * bundle and no back press it does nothing.
     */
    public final void handleOtpResult(Intent intent) {
        OtpBundle otp = (OtpBundle) intent.getSerializableExtra("TAG_OTP_RESULT_DATA");
        FINISH_REASON finishReason = (FINISH_REASON) intent.getSerializableExtra("TAG_FINISH_REASON");

        if (finishReason != null && finishReason.equals(FINISH_REASON.BACK_PRESSED)) {
            unregisterReceiver();
            responseListener.onError(new EvlabexResponseError(-3, context.getString(R.string.paymentsdk_msg_user_cancelled)));
        } else {
            if (otp != null) {
                // Set Transaction Parent ID
                payment.setParentTransactionID(otp.getTransactionId());
                // Complete this payment
                restClient.makePayment(EvlabexPaymentConverter.convertToOtpObject(payment, otp), payment);
                // Reset the value back to null
                payment.setParentTransactionID(null);
            }
        }
    }

    /**
     * Created by a field initializer, so it exists before the constructor body runs;
     * registerReceiver and unregisterReceiver always use this same instance.
     */
    public BroadcastReceiver responseReceiver = new PaymentResultReceiver(this);

    /**
     * The host handed to every popup shown in continueInPbbaFlow; that method throws if it is
     * null.
     */
    public PopupHost pbbaCallback = new PaymentFlowHolder(this);
}
