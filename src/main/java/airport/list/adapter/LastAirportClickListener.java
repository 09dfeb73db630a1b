/*
 * Handles a tap on a recent-airport row by passing that airport's code to one of the adapter's
 * receivers.
 */
package airport.list.adapter;

import android.view.View;

import com.belbeto.tracker.model.home.pl.PlAirport;

public class LastAirportClickListener implements View.OnClickListener {
    public final PlAirport airport;
    public final LastAirportsAdapter adapter;

    public LastAirportClickListener(LastAirportsAdapter adapter, PlAirport airport) {
        this.adapter = adapter;
        this.airport = airport;
    }

    @Override
    public void onClick(View view) {
        // airportListener takes precedence, and listener is tried only when airportListener is
        // null. At most one receiver gets the code, and with both null the tap does nothing.
        if (adapter.airportListener != null) {
            adapter.airportListener.showMessage(airport.getmAirportCode());
        } else if (adapter.listener != null) {
            adapter.listener.onMessage(airport.getmAirportCode());
        }
    }
}
