/*
 * Waits until Google Maps reports the map ready, then hands it to the activity's static
 * addHotelMarker, so the hotel marker is added only once a map exists.
 */
package app.hotel.detail;

import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public class MapReadyListener implements OnMapReadyCallback {

    public final HotelDetailActivity activity;

    public MapReadyListener(HotelDetailActivity hotelDetailActivity) {
        this.activity = hotelDetailActivity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        HotelDetailActivity.addHotelMarker(activity, googleMap);
    }
}
