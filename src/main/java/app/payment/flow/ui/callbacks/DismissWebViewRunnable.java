package app.payment.flow.ui.callbacks;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Stops the page once the screen has its result, so nothing more loads behind it.
 */
public class DismissWebViewRunnable implements Runnable {

    public final WebViewActivity activity;

    public DismissWebViewRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.stopLoading();
        activity.webView.destroy();
    }
}
