/*
 * Gives callers the airports that match a search string, via Airport.getFiltered.
 */
package airport.list.presenter;

import com.belbeto.tracker.model.Airport;

import java.util.List;

public class AirportFilterSource {
    public List<Airport> filterAirports(String charString) {
        return Airport.getFiltered(charString);
    }
}
