/*
 * Opens the hour picker dialog through the activity's FragmentManager under the tag numberPicker.
 * The fragment must be attached when the click arrives, because the manager is reached through
 * getActivity().
 */
package app.cars.search.handlers;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

import app.cars.search.HourNumberPickerDialog;

public class AirportNumberPickerClickListener implements View.OnClickListener {
    public final HourNumberPickerDialog picker;
    public final SearchByAirportsFragment fragment;

    public AirportNumberPickerClickListener(SearchByAirportsFragment fragmentByAirport, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByAirport;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onClick(View view) {
        picker.show(fragment.getActivity().getFragmentManager(), "numberPicker");
    }
}
