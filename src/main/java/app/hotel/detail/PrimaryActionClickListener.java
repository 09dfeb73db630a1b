/*
 * Click handler that opens the activity's search dialog; SecondaryActionClickListener does the
 * same, so both controls lead to one dialog.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class PrimaryActionClickListener implements View.OnClickListener {
    public final HotelDetailActivity activity;

    public PrimaryActionClickListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    public void onClick(View v) {
        this.activity.showSearchDialog();
    }
}
