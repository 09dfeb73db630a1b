/*
 * Opens the airport detail screen for the departure airport given at construction, marked with
 * airport type departure.
 */
package e.i.a.r.s.detail;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailFragment;

import org.parceler.Parcels;

public class DepartureAirportClickListener implements View.OnClickListener {

    public final TrackerDetailFragment fragment;
    public final Airport airport;

    public DepartureAirportClickListener(TrackerDetailFragment fragment, Airport airport) {
        this.fragment = fragment;
        this.airport = airport;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(TrackerDetailFragment.getFragmentContext(fragment), AirportDetailActivity.class);
        intent.putExtra("airportType","departure");
        // Unlike the arrival listener, there is no diversion check: the stored airport is always
        // sent, wrapped with Parceler under the airport key.
        intent.putExtra("airport", Parcels.wrap(airport));
        fragment.startActivity(intent);
    }
}
