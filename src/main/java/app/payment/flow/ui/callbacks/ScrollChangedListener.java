package app.payment.flow.ui.callbacks;

import android.view.ViewTreeObserver;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Pull to refresh works only while the page is scrolled to its top.
 */
public class ScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

    public final WebViewActivity activity;

    public ScrollChangedListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        activity.swipeRefreshLayout.setEnabled(activity.webView.getScrollY() == 0);
    }
}
