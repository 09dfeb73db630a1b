/*
 * Picasso load callback tied to one parking-list row holder: a successful load leaves the image as
 * loaded, and a failed load puts a circular placeholder drawable into that row's image.
 */
package app.airport.parking;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingAdapter;

import com.squareup.picasso.Callback;

public class AirportParkingImageLoader implements Callback {

    /**
     * Row whose image gets the circular fallback; it is fixed when the callback is built for that
     * row.
     */
    public final AirportServiceParkingAdapter.ViewHolder holder;

    public AirportParkingImageLoader(
            AirportServiceParkingAdapter adapter,
            AirportServiceParkingAdapter.ViewHolder holder
    ) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    // Loading failed: show the placeholder image
    @Override
    public void onError(Exception e) {
        holder.image.setImageResource(R.drawable.no_image_circle);
    }
}
