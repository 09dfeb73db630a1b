/*
 * Click handler that forwards each click to HotelDetailActivity's static checkLoginAndBook,
 * passing the activity it was built with; the clicked view itself is not used.
 */
package app.hotel.detail;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

public class BookClickListener implements View.OnClickListener {

    public final HotelDetailActivity activity;

    public BookClickListener(HotelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HotelDetailActivity.checkLoginAndBook(activity);
    }
}
