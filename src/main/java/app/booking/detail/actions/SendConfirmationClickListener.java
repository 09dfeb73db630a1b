/*
 * Click handler that asks the screen's presenter to send the booking confirmation email. The
 * activity's presenter is cast, so it must be a BookingDetailPresenter or the click throws.
 */
package app.booking.detail.actions;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

public class SendConfirmationClickListener implements View.OnClickListener {

  public final BookingDetailActivity activity;

  public SendConfirmationClickListener(BookingDetailActivity activity) {this.activity = activity;}

  @Override public void onClick(View v) {((BookingDetailPresenter) BookingDetailActivity.getPresenter(activity)).sendConfirmationEmail();}
}
