/*
 * Date-picker callback for the airport drop-off date. It forwards the picked year, zero-based
 * month and day unchanged to the fragment's setDropOffDate, leaving the pick-up date alone.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportDropOffDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SearchByAirportsFragment fragment;

    public AirportDropOffDateSetListener(SearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        SearchByAirportsFragment.setDropOffDate(fragment, year, monthOfYear, dayOfMonth);
    }
}
