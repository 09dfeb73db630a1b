/*
 * Writes the fragment's selectedAirportName into the pick-up airport field and moves the cursor to
 * its end. That name must not be null, since its length is read.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportPickUpTextRunnable implements Runnable {
    public final SearchByAirportsFragment fragment;

    public AirportPickUpTextRunnable(SearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.carsPickUpAirportAutocompleteTextView.setText(fragment.selectedAirportName);
        fragment.carsPickUpAirportAutocompleteTextView.setSelection(fragment.selectedAirportName.length());
    }
}
