/*
 * Opens the airport detail screen for a flight's arrival, sending the diverted airport instead of
 * the scheduled one when the flight has been diverted.
 */
package e.i.a.r.s.detail;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Flight;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailFragment;

import org.parceler.Parcels;

public class ArrivalAirportClickListener implements View.OnClickListener {

    public final TrackerDetailFragment fragment;
    public final Flight flight;
    public final Airport airport;

    public ArrivalAirportClickListener(TrackerDetailFragment fragment, Flight flight, Airport airport) {
        this.fragment = fragment;
        this.flight = flight;
        this.airport = airport;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(TrackerDetailFragment.getFragmentContext(fragment), AirportDetailActivity.class);
        intent.putExtra("airportType","arrival");
        // Both branches put the airport under the same key, wrapped with Parceler, so the detail
        // screen reads it the same way whichever branch was taken.
        if(flight.diverted_airport != null) {
            Log.e("TrackerDetailFragment", "entro if");
            intent.putExtra("airport", Parcels.wrap(flight.diverted_airport));
        } else {
            Log.e("TrackerDetailFragment", "entro else");
            intent.putExtra("airport", Parcels.wrap(airport));
        }

        // The activity is started through the fragment, with its context taken from the fragment's
        // static accessor.
        fragment.startActivity(intent);
    }
}
