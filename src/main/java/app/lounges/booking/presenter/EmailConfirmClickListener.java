/*
 * Click handler that asks the activity's presenter, cast to BookingDetailPresenter, to send the
 * confirmation email. Unlike the cancel and delete listeners, it shows no progress message first.
 */
package app.lounges.booking.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.booking.VipLoungesBookingDetailActivity;

public class EmailConfirmClickListener implements View.OnClickListener {

    public final VipLoungesBookingDetailActivity activity;

    public EmailConfirmClickListener(VipLoungesBookingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((BookingDetailPresenter) VipLoungesBookingDetailActivity.getPresenter(activity)).sendConfirmationEmail();
    }
}
