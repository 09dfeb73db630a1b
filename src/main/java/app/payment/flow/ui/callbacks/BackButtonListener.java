package app.payment.flow.ui.callbacks;

import android.view.View;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * The toolbar's back arrow asks, as the back key does, whether to cancel the payment.
 */
public class BackButtonListener implements View.OnClickListener {

    public final WebViewActivity activity;

    public BackButtonListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
