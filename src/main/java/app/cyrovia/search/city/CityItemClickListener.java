/*
 * Applies a tapped suggestion from the destination adapter to the city fragment, setting the
 * field's text, the destination code and the selected name.
 */
package app.cyrovia.search.city;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

import app.search.adapter.DestinationAdapter;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final ActivitiesSearchByCityFragment fragment;
    public final DestinationAdapter adapter;

    public CityItemClickListener(ActivitiesSearchByCityFragment fragment, DestinationAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Get the selected destination.
        Destination destination = adapter.destinations.get(position);

        // A null entry is ignored; position indexes adapter.destinations directly, so it must
        // match the list the adapter currently shows.
        if (destination != null) {
            fragment.autocompleteDestination.setText(destination.name);
            fragment.destinationCode = destination.destinationId;
            fragment.selectedDestination = destination.name;
        }
    }
}
