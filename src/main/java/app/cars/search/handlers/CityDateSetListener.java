/*
 * Date-picker callback for the city drop-off date. It passes the picked year, zero-based month and
 * day straight to the fragment's updateDropOffDateFromPicker, leaving the pick-up date alone.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final SearchByCityFragment fragment;

    public CityDateSetListener(SearchByCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        SearchByCityFragment.updateDropOffDateFromPicker(fragment, year, monthOfYear, dayOfMonth);
    }
}
