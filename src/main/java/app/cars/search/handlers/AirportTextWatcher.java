/*
 * Watches the pick-up airport text. When the field becomes empty, the selected airport code and
 * name are reset to empty strings and the fragment's preselected flag is set to true; any
 * non-empty text sets the flag to false.
 */
package app.cars.search.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportTextWatcher implements TextWatcher {
    public final SearchByAirportsFragment fragment;

    public AirportTextWatcher(SearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence cs, int start, int before, int count) {
        // Runs on every change, so typing after a selection clears the flag but keeps the stored
        // code and name until the field is emptied.
        if (cs.toString().length() == 0) {
            SearchByAirportsFragment.setHasPreselectedAirport(this.fragment, true);
            fragment.selectedAirportCode = "";
            fragment.selectedAirportName = "";
        } else {
            SearchByAirportsFragment.setHasPreselectedAirport(this.fragment, false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
