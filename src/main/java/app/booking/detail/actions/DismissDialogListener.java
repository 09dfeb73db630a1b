/*
 * Dialog button handler that closes its dialog through cancel(), which also runs any cancel
 * listener the dialog has, and starts no request.
 */
package app.booking.detail.actions;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

  public DismissDialogListener(BookingDetailActivity activity) {}

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
