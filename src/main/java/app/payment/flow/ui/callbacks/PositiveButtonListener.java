package app.payment.flow.ui.callbacks;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * "Yes" on the cancel question: the page closes as cancelled by the user.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {

    public final WebViewActivity activity;

    public PositiveButtonListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finishAsCancelled();
    }
}
