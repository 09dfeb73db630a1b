/*
 * Receives the hour chosen in the pick-up hour picker and writes it back to the picker's value
 * field. The fragment's AirportDateTimeHolder then stores it as the pick-up hour, formats it as
 * HH:mm and fills the pick-up hour field, even for -1.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

import app.cars.search.HourNumberPickerDialog;

public class AirportPickUpHourPickedListener implements HourNumberPickerDialog.OnValueSelectedListener {
    public final HourNumberPickerDialog picker;
    public final SearchByAirportsFragment fragment;

    public AirportPickUpHourPickedListener(SearchByAirportsFragment fragmentByAirport, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByAirport;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onValueSelected(int pickedValue) {
        picker.value = pickedValue;
        AirportDateTimeHolder dateHelper = SearchByAirportsFragment.getDateHelper(fragment);
        dateHelper.setPickUpHour(pickedValue);
    }
}
