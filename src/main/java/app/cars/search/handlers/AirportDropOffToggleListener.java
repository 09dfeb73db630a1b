/*
 * Shows the separate drop-off airport input only while the toggle is checked. When unchecked it
 * uses GONE, so the field also gives up its layout space instead of just turning invisible.
 */
package app.cars.search.handlers;

import android.view.View;
import android.widget.CompoundButton;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportDropOffToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchByAirportsFragment fragment;

    public AirportDropOffToggleListener(SearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.carsDropOffAirportAutocompleteTextView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
