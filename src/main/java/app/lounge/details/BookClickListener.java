package app.lounge.details;

import android.view.View;
import android.widget.Toast;

import app.session.manager.SessionManager;
import app.tracker.core.ui.cyrovia.cyvalor.detail.widgets.BookingData;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import e.g.n.a.d_2;

public class BookClickListener implements View.OnClickListener {

    public final VipLoungesDetailActivity activity;

    public BookClickListener(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BookingData bookingData = ((CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(activity)).createBookingData();
        // The hour error is set or cleared on its own, so a missing hour is flagged even when the
        // toast below also shows.
        if (d_2.b(((CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(activity)).selectedTime)){
            activity.selectedHourEditText.setError(activity.getResources().getString(R.string.select_an_hour));
            activity.selectedHourEditText.requestFocus();
        }else{
            activity.selectedHourEditText.setError(null);
        }
        // Without booking data only a toast is shown; login or submission happens only once
        // booking data exists.
        if (bookingData == null) {
            Toast.makeText(activity.getBaseContext(), R.string.need_to_select_an_vip_entrie, Toast.LENGTH_SHORT).show();
        } else {
            if (!SessionManager.getInstance().isLoggedIn()) {
                VipLoungesDetailActivity.requestLogin(activity);
            } else {
                VipLoungesDetailActivity.submitBooking(activity);
            }
        }
    }
}
