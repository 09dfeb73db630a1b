package app.payment.flow.ui.callbacks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Watches the pages of a web-view step. The loading dialog closes when a page is shown; reaching
 * the gateway's notify page or the result redirect ends the step with the page's "response"
 * parameter, the cancel redirect ends it as cancelled, a page that fails to load as a connection
 * error.
 */
public class AcsWebViewClient extends WebViewClient {

    public static final String CANCEL_REDIRECT_URL = "https://cancel.mobile.paysdk.example";
    public static final String RESULT_REDIRECT_URL = "https://result.mobile.paysdk.example";

    public final WebViewActivity activity;

    public AcsWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        handleUrl(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleUrl(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.swipeRefreshLayout.setRefreshing(false);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (!activity.finished) {
            activity.finishWithReason(ResponseHelper.FINISH_REASON.CONNECTION_ERROR);
        }
    }

    public final boolean handleUrl(String url) {
        if (activity.finished || url == null) {
            return activity.finished;
        }
        if (url.startsWith(CANCEL_REDIRECT_URL)) {
            activity.finishAsCancelled();
            return true;
        }
        if (url.contains(WebViewActivity.NOTIFY_URL) || url.startsWith(RESULT_REDIRECT_URL)) {
            String response = Uri.parse(url).getQueryParameter("response");
            activity.finishWithData(response != null ? response : "");
            return true;
        }
        return false;
    }
}
