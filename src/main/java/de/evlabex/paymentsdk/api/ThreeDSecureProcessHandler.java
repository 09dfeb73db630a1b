/*
 * Opens the 3-D Secure ACS web view activity, passing the URL, API flag, environment, timeout,
 * loading message and payment type as intent extras.
 */
package de.evlabex.paymentsdk.api;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import de.evlabex.paymentsdk.ui.activity.ACSWebViewActivity;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;

import app.util.ViewUtils;

public class ThreeDSecureProcessHandler {

    public boolean startACSActivity(Context context, int loadingMessage, int timeout, String url, String environment, String initiatorType, boolean isApiV2) {
        if (context != null) {
            int apiVersion = Build.VERSION.SDK_INT;
            Intent intent = ViewUtils.newIntent(context, ACSWebViewActivity.class, "URL", url);
            intent.putExtra("API_V2", isApiV2);
            intent.putExtra("ENVIRONMENT", environment);
            intent.putExtra("TIMEOUT", timeout);
            intent.putExtra("LOADING_MESSAGE", loadingMessage);
            intent.putExtra("PAYMENT_TYPE", initiatorType);
            // A PaymentActivity starts it for a result with request code 122, so the outcome comes
            // back to that activity. Any other context starts it with no result.
            if (context instanceof PaymentActivity) {
                ((PaymentActivity) context).startActivityForResult(intent, 122);
            } else {
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
        // Returns true even when context is null and nothing was launched.
        return true;
    }
}
