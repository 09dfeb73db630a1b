/*
 * Picasso image-load callback for the parking detail screen. If loading the service image fails,
 * the activity is asked to load a placeholder image for the same item; a successful load needs no
 * extra step, so onSuccess is empty.
 */
package app.airport.parking.detail;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.ui.airports.services.parking.detail.AirportServiceParkingDetailActivity;

import com.squareup.picasso.Callback;

public class ParkingServiceCallback implements Callback {
    public final AirportServiceParkingDetailActivity activity;
    public final AirportServiceBasicItem item;

    public ParkingServiceCallback(AirportServiceParkingDetailActivity activity, AirportServiceBasicItem item) {
        this.activity = activity;
        this.item = item;
    }


    @Override
    public void onSuccess() {

    }

    // called when the image could not be loaded
    @Override
    public void onError(Exception e) {
        activity.loadPlaceholderImage(item);
    }
}
