/*
 * Dialog button handler whose sole action is to cancel its dialog.
 */
package policy.detail.ui;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.insurancepolicy.detail.PolicyDetailActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public CancelClickListener(PolicyDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling runs the dialog's cancel listener, if any, and then dismisses the dialog.
        dialog.cancel();
    }
}
