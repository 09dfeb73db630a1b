/*
 * Click handler that opens the activity's search dialog, the same action as
 * PrimaryActionClickListener, so either control reaches the same dialog.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class SecondaryActionClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;

    public SecondaryActionClickListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.showSearchDialog();
    }
}
