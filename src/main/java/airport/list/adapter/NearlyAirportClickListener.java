/*
 * Passes a tapped nearby airport's code on to the adapter's receivers.
 */
package airport.list.adapter;

import android.view.View;

import com.belbeto.tracker.model.home.pl.NearlyAirport;

public class NearlyAirportClickListener implements View.OnClickListener {
    public final NearlyAirportsAdapter adapter;
    public final NearlyAirport airport;

    public NearlyAirportClickListener(NearlyAirportsAdapter nearlyAirportsAdapter, NearlyAirport airport) {
        this.adapter = nearlyAirportsAdapter;
        this.airport = airport;
    }

    @Override
    public void onClick(View v) {
        // Unlike LastAirportClickListener, the two receivers are checked independently, so the
        // code goes to each one that is set. Each adapter constructor sets only one of them.
        if (adapter.airportListener != null) {
            adapter.airportListener.showMessage(airport.getmAirportCode());
        }

        if (adapter.listener != null) {
            adapter.listener.onMessage(airport.getmAirportCode());
        }
    }
}
