/*
 * Writes the fragment's pendingDate string into its airport autocomplete field and places the
 * cursor after its last character.
 */
package app.cyrovia.search.city;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;

public class AirportRestoreRunnable implements Runnable {

    public final ActivitiesSearchByAirportsFragment fragment;

    public AirportRestoreRunnable(ActivitiesSearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.autocompleteAirport.setText(fragment.pendingDate);
        // The cursor position comes from the same string's length, so pendingDate must be non-null
        // here.
        fragment.autocompleteAirport.setSelection(fragment.pendingDate.length());
    }
}
