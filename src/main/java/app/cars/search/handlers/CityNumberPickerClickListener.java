/*
 * Opens the city hour picker through the activity's FragmentManager with the tag numberPicker. The
 * fragment has to be attached when the click arrives, because the manager is reached through
 * getActivity().
 */
package app.cars.search.handlers;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.cars.search.HourNumberPickerDialog;

public class CityNumberPickerClickListener implements View.OnClickListener {
    public final HourNumberPickerDialog picker;
    public final SearchByCityFragment fragment;

    public CityNumberPickerClickListener(SearchByCityFragment cityFragment, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = cityFragment;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onClick(View view) {
        picker.show(fragment.getActivity().getFragmentManager(), "numberPicker");
    }
}
