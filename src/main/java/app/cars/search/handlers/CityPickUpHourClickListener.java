/*
 * Opens the city pick-up hour picker through the activity's FragmentManager under the tag
 * pickUpHourPickerDialog, separate from the numberPicker tag. The fragment must be attached to an
 * activity at click time.
 */
package app.cars.search.handlers;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.cars.search.HourNumberPickerDialog;

public class CityPickUpHourClickListener implements View.OnClickListener {
    public final HourNumberPickerDialog picker;
    public final SearchByCityFragment fragment;

    public CityPickUpHourClickListener(SearchByCityFragment fragmentByCity, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByCity;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onClick(View view) {
        picker.show(fragment.getActivity().getFragmentManager(), "pickUpHourPickerDialog");
    }
}
