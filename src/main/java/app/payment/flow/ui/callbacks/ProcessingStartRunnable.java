package app.payment.flow.ui.callbacks;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * The page reported that the payment is being processed: the loading dialog shows until it ends.
 */
public class ProcessingStartRunnable implements Runnable {

    public final WebViewActivity.JavascriptBridge bridge;

    public ProcessingStartRunnable(WebViewActivity.JavascriptBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        WebViewActivity activity = bridge.getActivity();
        if (!activity.finished && activity.loadingDialog != null && !activity.loadingDialog.isShowing()) {
            activity.loadingDialog.show();
        }
    }
}
