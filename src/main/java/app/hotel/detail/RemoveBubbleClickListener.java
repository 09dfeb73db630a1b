/*
 * Dialog button handler that sets the presenter's resetPending flag before resubmitting the
 * search, so that if the new search fails, the error handlers clear the shown rating and room
 * rates.
 */
package app.hotel.detail;

import android.content.DialogInterface;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class RemoveBubbleClickListener implements DialogInterface.OnClickListener {

    public final HotelDetailActivity activity;

    public RemoveBubbleClickListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((HotelDetailPresenter) this.activity.presenter).resetPending = true;
        this.activity.submitSearch();
    }
}
