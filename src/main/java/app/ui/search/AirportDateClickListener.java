/*
 * Opens the departure date picker for the airport search. The first click builds the dialog and
 * stores it on the fragment through static accessors. Later clicks only show that same dialog, and
 * it reports the chosen date to the listener the fragment supplies.
 */
package app.ui.search;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByAirportFragment;

import java.util.Calendar;
import java.util.TimeZone;

public class AirportDateClickListener implements View.OnClickListener{
    public final TrackerSearchByAirportFragment fragment;

    public AirportDateClickListener(TrackerSearchByAirportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Only the first click builds the dialog, so its initial date and minimum date are fixed
        // at that moment.
        if(TrackerSearchByAirportFragment.getDatePickerDialog(fragment) == null) {
            TrackerSearchByAirportFragment.setDatePickerDialog(fragment, new DatePickerDialog(fragment.getActivity(), TrackerSearchByAirportFragment.getDateSetListener(fragment),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)));

            // The minimum is one second before the moment of the click, so today stays selectable
            // and earlier days are blocked.
            TrackerSearchByAirportFragment.getDatePickerDialog(fragment).getDatePicker().setMinDate(calendar.getTimeInMillis()-1000);
            // Back presses and outside taps do not dismiss the dialog; the user leaves through its
            // buttons.
            TrackerSearchByAirportFragment.getDatePickerDialog(fragment).setCancelable(false);
            TrackerSearchByAirportFragment.getDatePickerDialog(fragment).setTitle(fragment.getText(R.string.Select));
        }
        TrackerSearchByAirportFragment.getDatePickerDialog(fragment).show();
    }
}
