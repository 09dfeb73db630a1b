/*
 * Receives the hour chosen in the city pick-up hour picker and stores it in the picker's value
 * field. It then hands the hour to the fragment's presenter, which records the pick-up hour,
 * formats it as HH:mm and sets the pick-up hour field.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.cars.search.HourNumberPickerDialog;

public class CityPickUpHourPickedListener implements HourNumberPickerDialog.OnValueSelectedListener {
    public final HourNumberPickerDialog picker;
    public final SearchByCityFragment fragment;

    public CityPickUpHourPickedListener(SearchByCityFragment fragmentByCity, HourNumberPickerDialog numberPickerDialog) {
        this.fragment = fragmentByCity;
        this.picker = numberPickerDialog;
    }

    @Override
    public void onValueSelected(int pickedValue) {
        picker.value = pickedValue;
        CityDateTimeHolder dateHelper = fragment.presenter;
        dateHelper.setPickUpHour(pickedValue);
    }
}
