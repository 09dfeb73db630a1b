/*
 * Opens the departure date picker for the flight search. The first click creates the dialog and
 * stores it on the fragment through static accessors, so later clicks only show it. The dialog
 * starts on the current day and blocks earlier days. It cannot be dismissed by back or outside
 * taps, and its calendar view is hidden.
 */
package app.ui.search;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByFlightFragment;

import java.util.Calendar;
import java.util.TimeZone;

public class FlightDateClickListener implements View.OnClickListener{
    public final TrackerSearchByFlightFragment fragment;

    public FlightDateClickListener(TrackerSearchByFlightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.add(Calendar.DAY_OF_MONTH, 0);

        // Only the first click builds the dialog. Later clicks reopen the same object, so it shows
        // whatever date the user last set.
        if(TrackerSearchByFlightFragment.getDatePickerDialog(fragment) == null) {
            TrackerSearchByFlightFragment.setDatePickerDialog(fragment, new DatePickerDialog(fragment.getActivity(), TrackerSearchByFlightFragment.getDateSetListener(fragment),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)));
            TrackerSearchByFlightFragment.getDatePickerDialog(fragment).setCancelable(false);
            TrackerSearchByFlightFragment.getDatePickerDialog(fragment).setTitle(fragment.getText(R.string.Select));
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            // The minimum comes from the system clock one second before now, so today remains
            // selectable and earlier days do not.
            TrackerSearchByFlightFragment.getDatePickerDialog(fragment).getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            TrackerSearchByFlightFragment.getDatePickerDialog(fragment).getDatePicker().setCalendarViewShown(false);
        }


        TrackerSearchByFlightFragment.getDatePickerDialog(fragment).show();
    }
}
