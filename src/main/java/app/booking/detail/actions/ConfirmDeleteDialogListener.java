/*
 * Positive-button handler of the delete confirmation dialog. It puts the activity into its
 * progress state for the bound booking reference, then asks the screen's presenter to delete the
 * reservation.
 */
package app.booking.detail.actions;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class ConfirmDeleteDialogListener implements DialogInterface.OnClickListener {

  public final BookingDetailActivity activity;
  public final String bookingRef;

  public ConfirmDeleteDialogListener(BookingDetailActivity activity, String bookingRef) {
    this.activity = activity;
    this.bookingRef = bookingRef;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showProgress(bookingRef);
    ((BookingDetailPresenter) BookingDetailActivity.getPresenter(activity)).deleteBooking();
  }
}
