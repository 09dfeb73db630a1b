/*
 * Base screen for payment web pages. onCreate sets up a secure window, an optional toolbar,
 * restricted WebView settings, the JavaScript bridge and a blocking loading dialog, while
 * subclasses supply loadUrl and finishWithData. The page calls the bridge: onProcessingStart
 * schedules a timeout on the shared handler, and onTransactionChange passes the page's error data
 * to finishWithData. Timeout and confirmed cancel end in finishWithReason, which clears the
 * handler, delivers the reason as a result or broadcast, and closes the screen. onStart and onStop
 * add and remove the scroll listener as a pair.
 */
package de.evlabex.paymentsdk.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.tracker.TrackerProvider;

import app.payment.flow.ui.callbacks.AcsWebViewClient;
import app.payment.flow.ui.callbacks.BackButtonListener;
import app.payment.flow.ui.callbacks.BackKeyListener;
import app.payment.flow.ui.callbacks.DismissWebViewRunnable;
import app.payment.flow.ui.callbacks.NegativeButtonListener;
import app.payment.flow.ui.callbacks.PositiveButtonListener;
import app.payment.flow.ui.callbacks.ProcessingStartRunnable;
import app.payment.flow.ui.callbacks.ScrollChangedListener;
import app.payment.flow.ui.callbacks.SwipeRefreshListener;
import app.payment.flow.ui.callbacks.TransactionTimeoutRunnable;

/**
 * Activity for showing WebView
 */
public abstract class WebViewActivity extends AppCompatActivity {

    public static final String URL = "URL";
    public static final String NOTIFY_URL = "/engine/mobile/v2/notify";
    public static final String ENVIRONMENT = "ENVIRONMENT";
    public static final String API_V2 = "API_V2";
    public String environment;
    public ProgressDialog loadingDialog;
    public boolean finished;
    public WebView webView;
    /**
     * Shared by the bridge runnables; finishWithReason clears every pending message on it.
     */
    public Handler handler;
    public String url;
    public int loadingMessage;
    public boolean paused;
    public AlertDialog cancelDialog;
    /**
     * -999 is the sentinel for no custom toolbar.
     */
    public int customTitle;
    public int toolbarBackground;
    /**
     * Held in seconds; onProcessingStart multiplies it by 1000.
     */
    public int timeout;
    public boolean apiV2;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Recreated in every onStart and removed in onStop.
     */
    public ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    public boolean active = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        setContentView(R.layout.paymentsdk_a_webview);

        handler = new Handler();

        swipeRefreshLayout = (SwipeRefreshLayout)
                findViewById(R.id.swipe_container);
        swipeRefreshLayout
                .setOnRefreshListener(new SwipeRefreshListener(this));

        loadingMessage = getIntent().getIntExtra(PaymentActivity.LOADING_MESSAGE, -1);
        // -999 marks an extra that is missing, matching the checks below.
        customTitle = getIntent().getIntExtra(PaymentActivity.CUSTOM_TITLE, -999);
        toolbarBackground = getIntent().getIntExtra(PaymentActivity.TOOLBAR_BACKGROUND, -999);
        timeout = getIntent().getIntExtra(PaymentActivity.TIMEOUT, PaymentActivity.DEFAULT_TIMEOUT);
        environment = getIntent().getStringExtra(ENVIRONMENT);

        webView = (WebView) findViewById(R.id.paymentsdk_a_webview_webview);

        apiV2 = getIntent().getBooleanExtra(API_V2, false);
        // Must be non-null on Lollipop and later, because equals is called on it there.
        String environmentType = getIntent().getStringExtra(PaymentActivity.PAYMENT_TYPE);

        // A timeout of zero or less becomes 60 seconds.
        if (timeout <= 0) {
            timeout = 60;
        }

        // The toolbar is shown only when the caller passed a title resource; otherwise the header
        // keeps the visibility set in its layout.
        if (customTitle != -999) {
            View headerView = findViewById(R.id.paymentsdk_v_toolbar);
            headerView.setVisibility(View.VISIBLE);
            final View toolbarWrapper = findViewById(R.id.paymentsdk_toolbar_back_wrapper);
            toolbarWrapper.setOnClickListener(new BackButtonListener(this));

            TextView toolbarTitle = (TextView) findViewById(R.id.paymentsdk_toolbar_title);
            toolbarTitle.setText(getText(customTitle));


            // A failure while applying the background is logged and tracked but not fatal, so the
            // screen still opens with its title.
            try {
                if (toolbarBackground != -999) {
                    headerView.setBackgroundResource(toolbarBackground);
                    UIHelper.setStatusBarColor(toolbarBackground, this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                TrackerProvider.trackException(e);
            }
        }

        // Blocks the page from reading local files or content providers.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);

        // Payment pages need JavaScript. The bridge below is exposed as mobileTransactionHandler
        // only when apiV2 is false.
        webView.getSettings().setJavaScriptEnabled(true);
        // the JavaScript bridge is only used when not on API v2
        if (!apiV2 && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webView.addJavascriptInterface(new JavascriptBridge(), "mobileTransactionHandler");
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (environmentType.equals(EvlabexPaymentType.ALIPAY.getValue())) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            } else {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            AcsWebViewClient acsWebViewClient = new AcsWebViewClient(this);
            webView.setWebViewClient(acsWebViewClient);
        } else {
            webView.setWebViewClient(new AcsWebViewClient(this));
        }

        if (1 == 1) {
            // The dialog is indeterminate and cannot be cancelled by a touch; back key presses go
            // to BackKeyListener instead.
            loadingDialog = ProgressDialog.show(this, null, getResources().getString(loadingMessage), true, false);
            loadingDialog.setOnKeyListener(new BackKeyListener(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so listeners do not pile up across start and
        // stop cycles.
        swipeRefreshLayout.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        // Dismisses an open cancel dialog when the screen stops.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    /**
     * Static entry point for a timeout runnable. It closes the loading dialog, then finishes with
     * TIMEOUT_EXPIRED.
     */
    public static void onTimeoutExpired(WebViewActivity activity) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
        activity.finishWithReason(ResponseHelper.FINISH_REASON.TIMEOUT_EXPIRED);
    }

    public final void finishAsCancelled() {
        finishWithReason(ResponseHelper.FINISH_REASON.BACK_PRESSED);
    }

    public final void finishWithReason(ResponseHelper.FINISH_REASON reason) {
        // Clears the pending processing and timeout runnables, so none of them runs after the
        // result is sent.
        handler.removeCallbacksAndMessages(null);
        finished = true;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        Intent data = new Intent();
        data.putExtra("TAG_FINISH_REASON", reason);

        // If the screen was not started for a result, the reason is broadcast instead. Either way
        // the code is RESULT_OK, and the reason extra carries the outcome.
        if (getCallingActivity() == null) {
            data.setAction(PaymentActivity.E_EVLABEX_WEBVIEW_RESPONSE);
            LocalBroadcastManager.getInstance(this).sendBroadcast(data);
        } else {
            setResult(RESULT_OK, data);
        }
        dismissWebView();
        finish();
    }



    /**
     * Subclasses must deliver the page's error data to the caller and close the screen.
     */
    public abstract void finishWithData(String errorData);

    public void dismissWebView() {
        // Posting to the web view's queue runs the dismissal after the work already queued there.
        webView.post(new DismissWebViewRunnable(WebViewActivity.this));
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.paymentsdk_canceling_payment_msg));
        builder.setPositiveButton(getString(R.string.paymentsdk_confirm_dialog_yes), new PositiveButtonListener(this));


        builder.setNegativeButton(getString(R.string.paymentsdk_confirm_dialog_no), new NegativeButtonListener(this));

        cancelDialog = builder.create();
        cancelDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        onScrollChangedListener = new ScrollChangedListener(WebViewActivity.this);
        swipeRefreshLayout.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    public abstract void loadUrl();

    /**
     * Methods marked with JavascriptInterface are called from page scripts on a WebView background
     * thread, not the UI thread.
     */
    public class JavascriptBridge {

        public WebViewActivity getActivity() {
            return WebViewActivity.this;
        }

        @JavascriptInterface
        public void onTransactionChange(String errorData) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            finishWithData(errorData);
        }

        @JavascriptInterface
        public void onProcessingStart() {
            // UI work is handed to the main-thread handler. The timeout is converted to
            // milliseconds, so a 60-second timeout fires after 60000 ms unless finishWithReason
            // clears it first.
            handler.post(new ProcessingStartRunnable(JavascriptBridge.this));
            handler.postDelayed(new TransactionTimeoutRunnable(JavascriptBridge.this), timeout * 1000);
        }
    }

}
