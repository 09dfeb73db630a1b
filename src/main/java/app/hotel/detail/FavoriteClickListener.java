/*
 * Click listener that, on any click, calls exit(true) on the activity's mapController; the clicked
 * view is not used.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class FavoriteClickListener implements View.OnClickListener {

    public final HotelDetailActivity activity;

    public FavoriteClickListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mapController.exit(true);
    }
}
