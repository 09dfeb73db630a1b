package app.payment.flow.ui.callbacks;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Processing on the page took longer than the timeout: the page closes with TIMEOUT_EXPIRED.
 */
public class TransactionTimeoutRunnable implements Runnable {

    public final WebViewActivity.JavascriptBridge bridge;

    public TransactionTimeoutRunnable(WebViewActivity.JavascriptBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        WebViewActivity activity = bridge.getActivity();
        if (!activity.finished) {
            WebViewActivity.onTimeoutExpired(activity);
        }
    }
}
