/*
 * Clears the city fragment's destination state whenever its text field becomes empty; other edits
 * leave that state alone.
 */
package app.cyrovia.search.city;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

public class CityTextWatcher implements TextWatcher {

    public final ActivitiesSearchByCityFragment fragment;

    public CityTextWatcher(ActivitiesSearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a fully emptied field resets both flags, the destination code and the selected
        // name, so a partial edit keeps the previous code.
        if (s.toString().length() == 0) {
            fragment.hasDestinationId = false;
            fragment.hasCityName = false;
            fragment.destinationCode = "";
            fragment.selectedDestination = "";
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
