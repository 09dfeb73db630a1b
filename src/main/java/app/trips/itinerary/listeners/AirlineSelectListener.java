/*
 * Fills the airline fields of the new-item form when an airline suggestion is tapped. The tapped
 * row's Airline is read from the adapter's list, and its name goes into the autocomplete box. Its
 * best available code goes into the code text view.
 */
package app.trips.itinerary.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.Airline;
import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

import ui.autocomplete.AirlineAdapter;

public class AirlineSelectListener implements AdapterView.OnItemClickListener{

    public final FormNewItemItinerarioActivity activity;
    /**
     * Adapter whose airlines list supplies the row data, and it must back the clicked list so that
     * the positions line up.
     */
    public final AirlineAdapter adapterAirports;

    public AirlineSelectListener(FormNewItemItinerarioActivity activity, AirlineAdapter adapterAirports) {
        this.activity = activity;
        this.adapterAirports = adapterAirports;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Airline airline = adapterAirports.airlines.get(position);
        // A null entry at the tapped row leaves both fields unchanged.
        if (airline != null) {
            activity.autoCompleteAirline.setText(airline.name);
            // Prefer IATA, then ICAO, then the plain code.
            String code = airline.iata;
            if (code == null || code.isEmpty()) {
                code = airline.icao;
            }
            // Falls back to airline.code whatever its value. For example, an empty iata and an
            // icao of "ABC" yield "ABC" and skip this step.
            if (code == null || code.isEmpty()) {
                code = airline.code;
            }
            activity.airlineTextView.setText(code);
            // The selection message is built but not used.
            new StringBuilder().append(code).append(" - ").append(airline.name).append("SELECTED").toString();
        }
    }
}
