/*
 * Forwards the date chosen in a DatePickerDialog to the airports search fragment as its to date,
 * passing year, month and day through unchanged.
 */
package app.cyrovia.search.city;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;

public class AirportReturnDateListener implements DatePickerDialog.OnDateSetListener {

    public final ActivitiesSearchByAirportsFragment fragment;

    public AirportReturnDateListener(ActivitiesSearchByAirportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based from the picker and is handed on as is.
        fragment.setToDate(year, month, dayOfMonth);
    }
}
