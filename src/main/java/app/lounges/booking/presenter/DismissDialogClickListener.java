/*
 * Dialog button handler that dismisses the dialog and then closes the booking detail screen,
 * whatever button index was pressed.
 */
package app.lounges.booking.presenter;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public final VipLoungesBookingDetailActivity activity;

    public DismissDialogClickListener(VipLoungesBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        activity.closeScreen();
    }

}
