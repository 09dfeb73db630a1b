/*
 * Orders regulation items by ascending id, comparing after casting each id to int; for ids 3 and 7
 * compare returns -4, so 3 sorts first.
 */
package app.airport.regulations;

import com.belbeto.tracker.model.cyrovia.airport.AirportRegulationItem;
import com.belbeto.tracker.ui.airports.services.regulations.AirportRegulationsRecyclerViewAdapter;

import java.util.Comparator;

public class RegulationComparator implements Comparator<AirportRegulationItem> {

    public RegulationComparator(AirportRegulationsRecyclerViewAdapter adapter) {
    }

    @Override
    public int compare(AirportRegulationItem o1, AirportRegulationItem o2) {
        return (int) o1.id - (int) o2.id;
    }
}
