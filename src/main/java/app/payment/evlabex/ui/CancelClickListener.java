package app.payment.evlabex.ui;

import android.content.DialogInterface;

/**
 * Cancel button handler. It cancels through the owning picker's dialog.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog dialog;

    public CancelClickListener(MonthYearPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.getDialog().cancel();
    }
}
