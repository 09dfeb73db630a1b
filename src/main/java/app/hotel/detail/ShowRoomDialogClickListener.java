/*
 * Click handler that shows the activity's check-out date dialog, whose date CheckInDateListener
 * keeps at least one day after check-in.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class ShowRoomDialogClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;

    public ShowRoomDialogClickListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.checkOutDialog.show();
    }
}
