/*
 * A Picasso callback for one Wi-Fi row that puts in a round placeholder image when the image fails
 * to load.
 */
package app.airport.services.wifi.adapter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.wifi.adapter.WifiListViewHolder;

import com.squareup.picasso.Callback;

public class WifiImageCallback implements Callback {
    public final WifiListViewHolder holder;

    public WifiImageCallback(WifiListViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Nothing to do on success, because Picasso has already set the loaded bitmap on the view.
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
