/*
 * Runs the payment flow on one secure screen. onCreate reads the payment, environment, style and
 * timeout from the launching intent and hands them to a presenter. The presenter calls back
 * through the view methods here to show a form fragment, launch web, ACS, custom-tab or OTP child
 * activities, or report errors. Child results come back through onActivityResult, keyed by request
 * code, and are passed on to the presenter. The terminal paths shown here (timeout, back, errors,
 * sent response) all go through finishActivity, which cancels the timeout, broadcasts the outcome
 * locally and closes the screen.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.TransactionExecutor;
import de.evlabex.paymentsdk.ui.fragment.AnimatedCardFragment;
import de.evlabex.paymentsdk.ui.fragment.BaseFragment;
import de.evlabex.paymentsdk.ui.fragment.CardFragment;
import de.evlabex.paymentsdk.ui.fragment.SepaFragment;
import de.evlabex.paymentsdk.ui.fragment.WebViewableFragment;
import de.evlabex.paymentsdk.ui.presenter.MainPresenter;
import de.evlabex.paymentsdk.ui.presenter.MainPresenterImpl;
import de.evlabex.paymentsdk.ui.view.MainView;

import app.payment.flow.ui.callbacks.PaymentTimeoutRunnable;
import app.util.ViewUtils;

import java.util.Locale;

/**
 * Main view for payment sdk
 */
public class PaymentActivity extends AppCompatActivity implements TransactionExecutor, MainView {

    /**
     * Intent extra keys read when this screen is launched, and reused as extra keys for the child
     * web view activities.
     */
    public static final String PAYMENT = "PAYMENT";
    public static final String ENVIRONMENT = "ENVIRONMENT";
    public static final String STYLE = "STYLE";
    public static final String LOADING_MESSAGE = "LOADING_MESSAGE";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String CUSTOM_TITLE = "CUSTOM_TITLE";
    public static final String TOOLBAR_BACKGROUND = "TOOLBAR_BACKGROUND";
    public static final String PAYMENT_TYPE = "PAYMENT_TYPE";

    /**
     * Action names for the local broadcasts that carry final outcomes: this screen's own result
     * and web view results sent when no caller is waiting for an activity result.
     */
    public static final String E_EVLABEX_RESPONSE = "E_EVLABEX_RESPONSE";
    public static final String E_EVLABEX_WEBVIEW_RESPONSE = "E_EVLABEX_WEBVIEW_RESPONSE";
    public static final String E_EVLABEX_OTP_RESPONSE = "E_EVLABEX_OTP_RESPONSE";

    /**
     * Extra keys under which the child activities return their data.
     */
    public static final String TAG_WEBVIEW_RESULT_DATA = "TAG_WEBVIEW_RESULT_DATA";
    public static final String TAG_ACS_RESULT_DATA = "TAG_ACS_RESULT_DATA";
    public static final String TAG_OTP_RESULT_DATA = "TAG_OTP_RESULT_DATA";

    /**
     * Extras of the final broadcast: the error or payment object, plus one of the result codes
     * below.
     */
    public static final String TAG_RESULT = "TAG_RESULT";
    public static final String TAG_RESULT_CODE = "TAG_RESULT_CODE";

    public static final String E_EVLABEX_CUSTOM_TABS_RESPONSE = "E_EVLABEX_CUSTOM_TABS_RESPONSE";

    /**
     * These codes go only into the broadcast; child activity results are checked against the
     * platform's Activity.RESULT_OK instead.
     */
    public final static int RESULT_OK = 1;
    public final static int RESULT_ERROR = 0;

    /**
     * Request codes for the child activities; onActivityResult dispatches on them.
     */
    public static final int RESULT_CODE_A_WEBVIEW_TRX = 121;
    public static final int RESULT_CODE_A_ACS = 122;
    public static final int RESULT_CODE_A_OTP = 123;
    public static final int RESULT_CODE_A_CUSTOM_TABS = 124;

    public static final boolean DEBUG = false;
    /**
     * Fallback timeout used when the launching intent has no TIMEOUT extra.
     */
    public static final int DEFAULT_TIMEOUT = 60;

    /**
     * Created in onCreate; every view callback below delegates business decisions to it.
     */
    public MainPresenter presenter;

    /**
     * Stays null until initTimeoutChecker runs; finishActivity clears its pending runnable.
     */
    public Handler timeoutHandler;
    /**
     * Set once the final broadcast has been sent.
     */
    public boolean finished;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps card and account data out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.paymentsdk_a_payment);

        presenter = new MainPresenterImpl(this);
        // The presenter keeps the current language so that restoreLocale in onDestroy can undo any
        // changeLocale call.
        presenter.setDefaultLocale(Locale.getDefault().getLanguage());

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // A null savedInstanceState tells the presenter this is a fresh start and not a recreation
        // after a configuration change.
        presenter.initialize(savedInstanceState == null, (EvlabexPayment) getIntent().getSerializableExtra(PAYMENT), getIntent().getStringExtra(ENVIRONMENT), (PaymentPageStyle) getIntent().getSerializableExtra(STYLE), getIntent().getIntExtra(TIMEOUT, DEFAULT_TIMEOUT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // changeLocale alters the process-wide default locale, so it has to be reset when this
        // screen goes away.
        presenter.restoreLocale();
        presenter.resetOtpCounter();
    }

    /**
     * Run by the PaymentTimeoutRunnable that initTimeoutChecker schedules; it reports error code
     * -5.
     */
    public final void onTimeout() {
        finishActivity(null, new EvlabexResponseError(-5, getResources().getString(R.string.paymentsdk_timeout_error_detail)));
    }

    /**
     * With a null error, response must be non-null, because its payment is read. The outcome goes
     * out as a local broadcast, not setResult, so the caller must have a receiver registered for
     * the response action.
     */
    public void finishActivity(PaymentResponseWrapper response, EvlabexResponseError error) {
        if (timeoutHandler != null) {
            // Removing the pending timeout stops onTimeout from sending a second result after this
            // one.
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        finished = true;
        Intent data = new Intent(E_EVLABEX_RESPONSE);
        if (error != null) {
            data.putExtra(TAG_RESULT, error);
            data.putExtra(TAG_RESULT_CODE, RESULT_ERROR);
        } else {
            data.putExtra(TAG_RESULT, response.getPayment());
            data.putExtra(TAG_RESULT_CODE, RESULT_OK);
        }
        LocalBroadcastManager.getInstance(PaymentActivity.this).sendBroadcast(data);
        finish();
    }

    @Override
    public void changeLocale(String lang) {
        Configuration config = getBaseContext().getResources().getConfiguration();

        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void addFragment(EvlabexPaymentType type, PaymentPageStyle style, PaymentPageStyle fallbackedStyle, EvlabexPayment payment, String language) {
        BaseFragment fragment;
        switch (type) {
            case CARD:
                if (style.showAnimatedCard) {
                    fragment = AnimatedCardFragment.newInstance(style, fallbackedStyle, payment, language);
                } else {
                    fragment = CardFragment.newInstance(style, fallbackedStyle, payment, language);
                }
                break;
            case SEPA:
                fragment = SepaFragment.newInstance(style, fallbackedStyle, payment);
                break;
            case ALIPAY:
            case PAYPAL:
                fragment = WebViewableFragment.newInstance(style, payment);
                break;
            default:
                return;
        }
        showFragment(fragment);
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace, rather than add, keeps at most one form in the wrapper container. The commit
        // runs asynchronously.
        ft.replace(R.id.paymentsdk_fragment_wrapper, fragment);
        ft.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RESULT_CODE_A_WEBVIEW_TRX:
                // Plain web transaction results are reported to the presenter with the PAYPAL type
                // value.
                handleWebviewResult(resultCode, data, TAG_WEBVIEW_RESULT_DATA, EvlabexPaymentType.PAYPAL.getValue());
                break;
            case RESULT_CODE_A_ACS:
                handleWebviewResult(resultCode, data, TAG_ACS_RESULT_DATA, EvlabexPaymentType.CARD.getValue());
                break;
            case RESULT_CODE_A_OTP:
                // The OTP branch assumes data is non-null; the bundle itself may be null if the
                // child did not return one.
                OtpBundle otpBundle = (OtpBundle) data.getSerializableExtra(TAG_OTP_RESULT_DATA);

                ResponseHelper.FINISH_REASON finishReason = (ResponseHelper.FINISH_REASON) data.getSerializableExtra("TAG_FINISH_REASON");

                // Backing out of the OTP screen cancels the whole payment with code -3 instead of
                // submitting an OTP.
                if (finishReason != null && finishReason.equals(ResponseHelper.FINISH_REASON.BACK_PRESSED)) {
                    finishActivity(null, new EvlabexResponseError(-3, getString(R.string.paymentsdk_msg_user_cancelled)));
                    return;
                }

                presenter.makeOtpTransaction(otpBundle);
                break;
            case RESULT_CODE_A_CUSTOM_TABS:
                presenter.customTabClosed();
                break;
            default:
                // Request codes not listed here go to the default handling.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * The success flag compares the child's resultCode with Activity.RESULT_OK (-1). For example,
     * SimpleWebViewActivity always sets RESULT_OK, so the presenter receives true and must rely on
     * errorDetail and finishReason to tell outcomes apart.
     */
    public final void handleWebviewResult(int resultCode, Intent data, String result, String paymentType) {
        String errorDetail;
        errorDetail = data.getStringExtra(result);
        ResponseHelper.FINISH_REASON finishReason = (ResponseHelper.FINISH_REASON) data.getSerializableExtra("TAG_FINISH_REASON");
        presenter.handleWebviewResponse(resultCode == Activity.RESULT_OK, finishReason, errorDetail, paymentType);
    }

    @Override
    public void onBackPressed() {
        // super closes the screen, and then the cancellation (code -3) is broadcast to the caller.
        super.onBackPressed();
        finishActivity(null, new EvlabexResponseError(-3, getString(R.string.paymentsdk_msg_user_cancelled)));
    }

    public void cancelPayment() {
        presenter.cancelPayment();
    }

    @Override
    public void initTimeoutChecker(int timeout) {
        if (timeoutHandler == null) {
            timeoutHandler = new Handler();
            timeoutHandler.postDelayed(new PaymentTimeoutRunnable(this), timeout);
        }
    }

    @Override
    public void continueInWebViewTransaction(String url, String environment, int timeout, int loadingMessage, int colorTitle, int toolbarBackground, String environmentTransaction, boolean apiV2) {
        Intent intent = ViewUtils.createIntent(this, SimpleWebViewActivity.class, SimpleWebViewActivity.URL, url);

        intent.putExtra(SimpleWebViewActivity.ENVIRONMENT, environment);

        intent.putExtra(SimpleWebViewActivity.API_V2, apiV2);

        intent.putExtra(TIMEOUT, timeout);
        intent.putExtra(LOADING_MESSAGE, loadingMessage);
        intent.putExtra(CUSTOM_TITLE, colorTitle);
        intent.putExtra(TOOLBAR_BACKGROUND, toolbarBackground);
        intent.putExtra(PAYMENT_TYPE, environmentTransaction);
        startActivityForResult(intent, RESULT_CODE_A_WEBVIEW_TRX);
    }

    @Override
    public void continueInCustomTabsTransaction(String url, int toolbarColor) {
        Intent intent = ViewUtils.createIntent(this, CustomTabsActivity.class, "TAG_URL", url);
        intent.putExtra("TAG_COLOR_RES_ID", toolbarColor);
        startActivityForResult(intent, RESULT_CODE_A_CUSTOM_TABS);
    }

    @Override
    public void continueInThreeDTransaction(String url, String environment, int timeout, int loadingMessage, int color, int toolbarBackground, String paymentType, boolean isOtt) {
        int SDK_INT = Build.VERSION.SDK_INT;
        Intent intent = ViewUtils.createIntent(this, ACSWebViewActivity.class, WebViewActivity.URL, url);

        intent.putExtra(WebViewActivity.API_V2, isOtt);

        intent.putExtra(WebViewActivity.ENVIRONMENT, environment);
        intent.putExtra(TIMEOUT, timeout);
        intent.putExtra(LOADING_MESSAGE, loadingMessage);
        intent.putExtra(PAYMENT_TYPE, paymentType);
        startActivityForResult(intent, RESULT_CODE_A_ACS);
    }

    @Override
    public void makeTransaction(SimplePayment payment, EvlabexPayment evlabexPayment) {
        presenter.makeTransaction(payment, evlabexPayment);
    }

    @Override
    public void setStatusBarColor(int statusBarColor) {
        UIHelper.setStatusBarColor(statusBarColor, this);
    }

    @Override
    public void showOtpScreen(OtpBundle otp, PaymentPageStyle style) {
        Intent intent = new Intent(this, OtpActivity.class);
        intent.putExtra(TAG_OTP_RESULT_DATA, otp);
        intent.putExtra(STYLE, style);
        startActivityForResult(intent, RESULT_CODE_A_OTP);
    }

    @Override
    public void onErrorParamNotSet(String param) {
        String responseError = getString(R.string.paymentsdk_msg_error_parameter) + " " + param + " " +
                getString(R.string.paymentsdk_msg_mandatory_param_null);
        finishActivity(null, new EvlabexResponseError(-2, responseError));
    }

    @Override
    public void onError(int code, int message) {
        finishActivity(null, new EvlabexResponseError(code, getString(message)));
    }

    @Override
    public void onErrorMaxLengthExceeded(String param) {
        String responseError = getString(R.string.paymentsdk_msg_error_parameter) + " " + param + " " +
                getString(R.string.paymentsdk_msg_length_exceeded);
        finishActivity(null, new EvlabexResponseError(-2, responseError));
    }

    @Override
    public void onResponseSent(PaymentResponseWrapper response, EvlabexResponseError error) {
        finishActivity(response, error);
    }
}
