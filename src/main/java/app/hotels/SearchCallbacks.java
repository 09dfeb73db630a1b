package app.hotels;

import android.view.View;

/**
 * Receives taps on a hotel result row.
 */
public interface SearchCallbacks {

    void openHotelDetail(View view, int position);
}
