/*
 * A Picasso callback for one transport list row that puts a round placeholder image in place when
 * loading fails.
 */
package app.airport.services.transport;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.transportation.list.AirportServiceTransportsRecyclerViewAdapter;

import com.squareup.picasso.Callback;

public class TransportImageCallback implements Callback {

    public final AirportServiceTransportsRecyclerViewAdapter.ViewHolder holder;

    /**
     * Only the holder is kept, because its image view is where the placeholder is written.
     */
    public TransportImageCallback(AirportServiceTransportsRecyclerViewAdapter airportServiceTransportsRecyclerViewAdapter, AirportServiceTransportsRecyclerViewAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Nothing to do on success, because Picasso has already put the loaded image into the view.
     */
    @Override
    public void onSuccess() {

    }

    // Image could not be loaded: show the placeholder
    @Override
    public void onError(Exception e) {
        holder.image.setImageResource(R.drawable.no_image_circle);
    }
}
