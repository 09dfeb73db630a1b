/*
 * Forwards the date chosen in a DatePickerDialog to the city search fragment as its from date,
 * passing year, month and day through unchanged.
 */
package app.cyrovia.search.city;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

public class CityDepartureDateListener implements DatePickerDialog.OnDateSetListener {

    public final ActivitiesSearchByCityFragment fragment;

    public CityDepartureDateListener(ActivitiesSearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month arrives zero-based from the picker and is handed on as is.
        fragment.setFromDate(year, month, dayOfMonth);
    }
}
