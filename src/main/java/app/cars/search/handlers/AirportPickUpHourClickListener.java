/*
 * Opens the pick-up hour picker through the activity's FragmentManager under the tag
 * pickUpHourPickerDialog, separate from the numberPicker tag used by the other airport hour click
 * handler. The fragment must be attached to an activity at click time.
 */
package app.cars.search.handlers;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

import app.cars.search.HourNumberPickerDialog;

public class AirportPickUpHourClickListener implements View.OnClickListener {
    public final HourNumberPickerDialog picker;
    public final SearchByAirportsFragment fragment;

    public AirportPickUpHourClickListener(SearchByAirportsFragment fragmentByAirport, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByAirport;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onClick(View view) {
        picker.show(fragment.getActivity().getFragmentManager(), "pickUpHourPickerDialog");
    }
}
