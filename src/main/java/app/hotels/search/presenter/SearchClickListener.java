/*
 * Starts a hotel search by calling searchHotels on the search activity whenever the attached view
 * is clicked.
 */
package app.hotels.search.presenter;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

public class SearchClickListener implements View.OnClickListener {
    final HotelSearchActivity activity;
    public SearchClickListener(HotelSearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.searchHotels();
    }
}
