package app.payment.flow.ui.dialog;

import android.content.DialogInterface;

import de.evlabex.paymentsdk.ui.activity.OtpActivity;

/**
 * "Yes" on the OTP screen's cancel question: the screen closes as cancelled, with no code.
 */
public class ConfirmYesListener implements DialogInterface.OnClickListener {

    public final OtpActivity activity;

    public ConfirmYesListener(OtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        OtpActivity.finishWithResult(activity, null, true);
    }
}
