/*
 * Click handler that shows the activity's check-in date dialog, whose picker also supplies the
 * minimum date for the check-out picker.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class ShowDialogClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;

    public ShowDialogClickListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    public void onClick(View v) {
        this.activity.checkInDialog.show();
    }
}
