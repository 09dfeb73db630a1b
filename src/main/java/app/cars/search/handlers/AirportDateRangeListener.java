/*
 * Handles a date chosen in a date picker for the airport search. The chosen day becomes the
 * pick-up date, and the drop-off date is reset to the following day.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportDateRangeListener implements DatePickerDialog.OnDateSetListener {
    public final SearchByAirportsFragment fragment;

    public AirportDateRangeListener(SearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        SearchByAirportsFragment.updatePickUpDate(fragment, year, month, dayOfMonth);
        // The day goes out as dayOfMonth + 1 with no rollover here, so day 31 arrives as 32 and
        // resetDropOffDate has to deal with it.
        SearchByAirportsFragment.resetDropOffDate(fragment, year, month, dayOfMonth + 1);
    }
}
