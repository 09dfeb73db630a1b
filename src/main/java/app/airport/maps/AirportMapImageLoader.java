/*
 * Picasso load callback tied to one maps-list row holder: a successful load leaves the image as
 * loaded, and a failed load puts a placeholder drawable into that row's image view.
 */
package app.airport.maps;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsBaseAdapter;

import com.squareup.picasso.Callback;

public class AirportMapImageLoader implements Callback {

    /**
     * Row whose image view gets the fallback; it is fixed when the callback is built for that row.
     */
    public final AirportServicesMapsBaseAdapter.ViewHolder holder;

    public AirportMapImageLoader(
            AirportServicesMapsBaseAdapter adapter,
            AirportServicesMapsBaseAdapter.ViewHolder holder
    ) {

        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    // Loading failed: show the placeholder image
    @Override
    public void onError(Exception e) {
        holder.imageView.setImageResource(R.drawable.no_image);
    }
}
