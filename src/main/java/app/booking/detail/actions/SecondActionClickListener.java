package app.booking.detail.actions;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.booking.detail.BookingDetailActivity;

/**
 * Click handler bound to one action value, which is fixed at construction; the click is passed to
 * the activity as a delete confirmation.
 */
public class SecondActionClickListener implements View.OnClickListener {

  public final BookingDetailActivity activity;
  public final String actionValue;

  public SecondActionClickListener(BookingDetailActivity activity, String actionValue) {
    this.activity = activity;
    this.actionValue = actionValue;
  }

  @Override public void onClick(View v) {
    activity.showConfirmDialog(BookingDetailActivity.DELETE_DIALOG, actionValue);
  }
}
