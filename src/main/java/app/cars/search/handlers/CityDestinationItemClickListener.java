/*
 * Handles a tap in the pick-up destination suggestions. The tapped Destination is read from the
 * adapter's list by position; its name is shown in the pick-up field and its id is handed to the
 * fragment as the drop-off destination.
 */
package app.cars.search.handlers;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.cars.search.DestinationAdapter;

public class CityDestinationItemClickListener implements AdapterView.OnItemClickListener {
    public final SearchByCityFragment fragment;
    public final DestinationAdapter destinationList;

    public CityDestinationItemClickListener(SearchByCityFragment fragment, DestinationAdapter destinationList) {
        this.fragment = fragment;
        this.destinationList = destinationList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the adapter's destinations list directly, so that list must match what
        // is displayed; a null entry is ignored.
        Destination destination = destinationList.destinations.get(position);
        if (destination != null) {
            fragment.carsPickUpDestinationAutocompleteTextView.setText(destination.name);
            SearchByCityFragment.setDropOffDestination(fragment, destination.destinationId);
        }
    }
}
