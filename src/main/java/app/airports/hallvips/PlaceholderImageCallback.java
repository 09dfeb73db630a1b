/*
 * Picasso callback for a VIP-hall list row that puts a fallback drawable into the row's image when
 * loading fails; on success it leaves the loaded image in place.
 */
package app.airports.hallvips;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsRecyclerViewAdapter;

import com.squareup.picasso.Callback;

public class PlaceholderImageCallback implements Callback {

    public final AirportServicesHallVipsRecyclerViewAdapter.ViewHolder imageHolder;

    /**
     * The adapter argument is not kept; only the row's view holder is needed.
     */
    public PlaceholderImageCallback(AirportServicesHallVipsRecyclerViewAdapter airportServicesHallVipRecyclerViewAdapter, AirportServicesHallVipsRecyclerViewAdapter.ViewHolder viewHolder) {
        this.imageHolder = viewHolder;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {
        imageHolder.image.setImageResource(R.drawable.no_image_circle);
    }
}
