package app.payment.flow.ui.dialog;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.ui.activity.OtpActivity;

/**
 * "No" on the OTP screen's cancel question: the screen stays.
 */
public class ConfirmNoListener implements DialogInterface.OnClickListener {

    public final OtpActivity activity;

    public ConfirmNoListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
