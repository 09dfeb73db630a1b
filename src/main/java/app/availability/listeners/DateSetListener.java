/*
 * Passes the date picked in a DatePickerDialog to the buy fragment through its static setDateFor
 * helper, with year, month and day unchanged.
 */
package app.availability.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.activities.availability.fragment.ActivitiesDetailBuyFragment;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final ActivitiesDetailBuyFragment fragment;

    public DateSetListener(ActivitiesDetailBuyFragment activitiesDetailBuyFragment) {
        fragment = activitiesDetailBuyFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ActivitiesDetailBuyFragment.setDateFor(fragment, year, month, dayOfMonth);
    }
}
