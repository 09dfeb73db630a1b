/*
 * Fills the pick-up destination field with the fragment's stored pick-up text, puts the cursor at
 * its end, then installs a focus listener that opens the suggestion list. The stored text must not
 * be null, since its length is read.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityPickUpTextRunnable implements Runnable {
    public final SearchByCityFragment fragment;

    public CityPickUpTextRunnable(SearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.carsPickUpDestinationAutocompleteTextView.setText(SearchByCityFragment.getPickUpDestinationText(fragment));
        fragment.carsPickUpDestinationAutocompleteTextView.setSelection(SearchByCityFragment.getPickUpDestinationText(fragment).length());
        fragment.carsPickUpDestinationAutocompleteTextView.setOnFocusChangeListener(new CityPickUpFocusListener(this));
    }
}
