/*
 * Click handler that reloads the maps fragment's content from index 0 by passing its stored
 * fragment to the fragment's static loadMaps.
 */
package app.airport.maps;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsFragment;

public class AirportMapsFabClickListener implements View.OnClickListener {

    public final AirportServicesMapsFragment fragment;

    public AirportMapsFabClickListener(AirportServicesMapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Index 0 picks the first entry, the same result as tapping the list row at position 0.
        AirportServicesMapsFragment.loadMaps(this.fragment, 0);
    }

}
