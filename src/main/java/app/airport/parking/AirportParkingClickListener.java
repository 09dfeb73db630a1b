/*
 * Row click handler for the parking adapter. It keeps the row's item and, on click, hands it to
 * the adapter's callback as the selected service.
 */
package app.airport.parking;

import android.view.View;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingAdapter;

public class AirportParkingClickListener implements View.OnClickListener {

    public final AirportServiceBasicItem item;
    public final AirportServiceParkingAdapter adapter;

    public AirportParkingClickListener(
            AirportServiceParkingAdapter adapter,
            AirportServiceBasicItem item
    ) {

        this.adapter    = adapter;
        this.item       = item;
    }

    @Override
    public void onClick(View v) {

        // adapter.callback is read at click time, not at construction, so it must be set before
        // any row is tapped.
        this.adapter.callback.onServiceSelected(this.item);

    }
}
