/*
 * Connects pull to refresh to the web view of the activity it holds.
 */
package app.payment.flow.ui.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Pull to refresh reloads the page.
 */
public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WebViewActivity activity;

    public SwipeRefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
        // The spinner is turned off right after the reload starts, without waiting for the page;
        // onPageFinished in the web-view client clears it as well.
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
