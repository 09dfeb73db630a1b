/*
 * Spinner selection handler for the maps activity. It looks up the indoor map at the selected
 * position in the activity's list and asks the activity to display it.
 */
package app.airport.maps;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.airport.IndoorMap;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsActivity;

public class AirportMapsSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final AirportServicesMapsActivity activity;

    public AirportMapsSpinnerListener(AirportServicesMapsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(
            AdapterView<?> adapterView,
            View view,
            int selectedIndex,
            long id
    ) {
        // The spinner positions must line up with the activity's indoor map list; a list shorter
        // than the selected index throws IndexOutOfBoundsException.
        final IndoorMap map = AirportServicesMapsActivity.getIndoorMaps(this.activity).get(selectedIndex);
        AirportServicesMapsActivity.showIndoorMap(this.activity, map);
    }

    /**
     * Clearing the selection leaves the current map on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
