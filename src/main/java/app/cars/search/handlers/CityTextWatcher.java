/*
 * Watches the city pick-up destination text. When the field is emptied, both the pick-up and
 * drop-off destinations are marked unselected and their texts are reset to empty strings.
 * Non-empty text changes nothing, so an earlier selection survives edits until the field is fully
 * cleared.
 */
package app.cars.search.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityTextWatcher implements TextWatcher {
    public final SearchByCityFragment fragment;

    public CityTextWatcher(SearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.toString().length() == 0) {
            SearchByCityFragment.setDropOffDestinationSelected(fragment, false);
            SearchByCityFragment.setPickUpDestinationSelected(fragment, false);
            SearchByCityFragment.setDropOffDestinationText(fragment, "");
            SearchByCityFragment.setPickUpDestinationText(fragment, "");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
