/*
 * Handles the book button on the lounge detail screen. It asks the activity's presenter for
 * booking data and flags the hour field when no time is chosen. It then shows a toast, opens login
 * or opens checkout. The activity owns the views and the navigation, and this listener only calls
 * into them.
 */
package app.lounge.details;

import android.view.View;
import android.widget.Toast;

import app.session.manager.SessionManager;
import app.cyvalor.detail.widgets.BookingInfo;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;

import app.session.AppUtils;

public class BookClickListener implements View.OnClickListener {

    public final VipLoungesDetailActivity activity;

    public BookClickListener(VipLoungesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BookingInfo bookingData = ((CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(activity)).createBookingData();
        // The hour error is set apart from the booking-data check, so the field error and the
        // toast can both appear on the same click.
        if (AppUtils.isEmpty(((CyvaLorDetailPresenter) VipLoungesDetailActivity.getPresenter(activity)).selectedTime)){
            activity.selectedHourEditText.setError(activity.getResources().getString(R.string.select_an_hour));
            activity.selectedHourEditText.requestFocus();
        }else{
            activity.selectedHourEditText.setError(null);
        }
        if (bookingData == null) {
            Toast.makeText(activity.getBaseContext(), R.string.need_to_select_an_vip_entrie, Toast.LENGTH_SHORT).show();
        } else {
            if (!SessionManager.getInstance().isLoggedIn()) {
                VipLoungesDetailActivity.triggerOpenLogin(activity);
            } else {
                VipLoungesDetailActivity.openCheckout(activity);
            }
        }
    }
}
