/*
 * Applies an airline picked from the autocomplete list to the flight search fragment. The
 * airline's name fills the text field, and a single code is stored on the fragment for the search.
 * The item is read from the adapter's own list by position, so that list must still match the rows
 * shown when the click arrives.
 */
package app.ui.search;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.Airline;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByFlightFragment;

import ui.autocomplete.AirlineAdapter;

import app.util.ViewUtils;

public class FlightAirlineItemClickListener implements AdapterView.OnItemClickListener {
    public final TrackerSearchByFlightFragment fragment;
    public final AirlineAdapter airlineAdapter;

    public FlightAirlineItemClickListener(TrackerSearchByFlightFragment fragment, AirlineAdapter airlineAdapter) {
        this.fragment = fragment;
        this.airlineAdapter = airlineAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Airline airline = airlineAdapter.airlines.get(position);
        // A null entry is ignored, which leaves both the field and the stored code unchanged.
        if(airline != null) {

            fragment.airlinesAutoCompleteTextView.setText(airline.name);
            // Prefer the IATA code, then ICAO, then the generic code
            String airlineCode = airline.iata;
            if (airlineCode == null || airlineCode.isEmpty()) {
                airlineCode = airline.icao;
            }
            // An empty string counts as missing. If both IATA and ICAO are missing, the generic
            // code is stored even when it is itself null or empty.
            if (airlineCode == null || airlineCode.isEmpty()) {
                airlineCode = airline.code;
            }

            fragment.airlineCode = airlineCode;
            ViewUtils.appendAndLog(ViewUtils.joinToBuilder(airlineCode, " - "), airline.name,
                    "SELECTED");
        }
    }
}
