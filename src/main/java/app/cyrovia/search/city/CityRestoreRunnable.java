/*
 * Restores the saved city name into the destination field with the cursor at its end, then
 * attaches a focus listener that opens the suggestion drop-down.
 */
package app.cyrovia.search.city;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

public class CityRestoreRunnable implements Runnable {

    public final ActivitiesSearchByCityFragment fragment;

    public CityRestoreRunnable(ActivitiesSearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.autocompleteDestination.setText(fragment.cityName);
        // cityName must be non-null, since its length sets the cursor position.
        fragment.autocompleteDestination.setSelection(fragment.cityName.length());
        CityFocusChangeListener cityFocusChangeListener = new CityFocusChangeListener(this);
        fragment.autocompleteDestination.setOnFocusChangeListener(cityFocusChangeListener);
    }
}
