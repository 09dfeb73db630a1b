/*
 * Dismissing the dialog is all this listener does, so the page and its loading state stay exactly
 * as they were.
 */
package app.payment.flow.ui.callbacks;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.ui.activity.WebViewActivity;

/**
 * "No" on the cancel question: the page stays.
 */
public class NegativeButtonListener implements DialogInterface.OnClickListener {

    public final WebViewActivity activity;

    public NegativeButtonListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
