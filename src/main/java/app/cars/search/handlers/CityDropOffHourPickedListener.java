/*
 * Receives the hour chosen in the city drop-off hour picker and records it in the picker's value
 * field. It then passes the hour to the fragment's presenter, which stores it, formats it as HH:mm
 * and fills the drop-off hour field.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.cars.search.HourNumberPickerDialog;

public class CityDropOffHourPickedListener implements HourNumberPickerDialog.OnValueSelectedListener {
    public final HourNumberPickerDialog picker;
    public final SearchByCityFragment fragment;

    public CityDropOffHourPickedListener(SearchByCityFragment fragmentByCity, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByCity;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onValueSelected(int pickedValue) {
        picker.value = pickedValue;
        CityDateTimeHolder dateHelper = fragment.presenter;
        dateHelper.setDropOffHour(pickedValue);
    }
}
