/*
 * List item click handler that passes the tapped position to the fragment's static loadMaps, so a
 * tap on row n loads maps for index n.
 */
package app.airport.maps;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsFragment;

public class AirportMapsItemClickListener implements AdapterView.OnItemClickListener {

    public final AirportServicesMapsFragment fragment;

    public AirportMapsItemClickListener(AirportServicesMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(
            AdapterView<?> adapterView,
            View view,
            int selectedIndex,
            long id
    ) {
        // Only the adapter position is used; the row id and the clicked view are ignored.
        AirportServicesMapsFragment.loadMaps(this.fragment, selectedIndex);
    }

}
