package app.airport.services.wifi.adapter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.wifi.adapter.WifiListViewHolder;

import e.s.a.l_2;

/**
 * Image load callback for a wifi row; on failure the row gets the same placeholder as rows without
 * an image URL.
 */
public class WifiImageCallback implements l_2 {
    public final WifiListViewHolder holder;

    public WifiImageCallback(WifiListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess() {

    }

    // Image could not be loaded: show the placeholder
    @Override
    public void a() {
        holder.image.setImageResource(R.drawable.no_image_circle);
    }
}
