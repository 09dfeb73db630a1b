/*
 * Passes the back key, pressed while the dialog it is set on has focus, to the activity's own back
 * handling, and consumes that key so the dialog does not close by itself.
 */
package app.payment.flow.ui.callbacks;

import android.content.DialogInterface;
import android.view.KeyEvent;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * Back pressed while the loading dialog shows asks whether to cancel the payment.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final WebViewActivity activity;

    public BackKeyListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release is acted on, so one press calls onBackPressed once and not for both its
        // down and up events.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
