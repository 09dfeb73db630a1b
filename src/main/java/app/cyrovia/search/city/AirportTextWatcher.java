/*
 * Clears the airports fragment's selection state whenever its text field becomes empty; other
 * edits leave that state alone.
 */
package app.cyrovia.search.city;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;

public class AirportTextWatcher implements TextWatcher {

    public final ActivitiesSearchByAirportsFragment fragment;

    public AirportTextWatcher(ActivitiesSearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a fully emptied field resets hasAirport, airportCode and pendingDate, so a partial
        // edit keeps the previous airport code.
        if (s.toString().length() == 0) {
            fragment.hasAirport = false;
            fragment.airportCode = "";
            fragment.pendingDate = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
