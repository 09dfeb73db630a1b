/*
 * Positive-button handler of the cancel confirmation dialog. It puts the activity into its
 * progress state for the bound booking reference, then asks the screen's presenter to cancel the
 * reservation.
 */
package app.booking.detail.actions;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class ConfirmCancelDialogListener implements DialogInterface.OnClickListener {

  public final BookingDetailActivity activity;
  public final String bookingRef;

  public ConfirmCancelDialogListener(BookingDetailActivity activity, String bookingRef) {
    this.activity = activity;
    this.bookingRef = bookingRef;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.showProgress(bookingRef);
    ((BookingDetailPresenter) BookingDetailActivity.getPresenter(activity)).cancelBooking();
  }
}
