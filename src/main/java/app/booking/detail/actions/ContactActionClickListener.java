/*
 * Click handler that opens the activity's cancel confirmation dialog.
 */
package app.booking.detail.actions;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class ContactActionClickListener implements View.OnClickListener {

  public final BookingDetailActivity activity;
  public final String contactValue;

  public ContactActionClickListener(BookingDetailActivity activity, String contactValue) {
    this.activity = activity;
    this.contactValue = contactValue;
  }

  @Override public void onClick(View v) {
    // The value bound at construction is passed unchanged as the dialog's second argument.
    activity.showConfirmDialog(BookingDetailActivity.CANCEL_DIALOG, contactValue);
  }
}
