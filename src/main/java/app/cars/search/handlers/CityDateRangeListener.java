/*
 * City search counterpart of the airport date-range handler: the picked day becomes the pick-up
 * date and the drop-off date is set to the following day.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityDateRangeListener implements DatePickerDialog.OnDateSetListener {
    public final SearchByCityFragment fragment;

    public CityDateRangeListener(SearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        SearchByCityFragment.setPickUpDate(fragment, year, month, dayOfMonth);
        // The day is passed raw as dayOfMonth + 1, so day 31 arrives as 32.
        SearchByCityFragment.setDropOffDate(fragment, year, month, dayOfMonth + 1);
    }
}
