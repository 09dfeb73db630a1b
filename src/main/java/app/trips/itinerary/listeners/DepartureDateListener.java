/*
 * Handles the departure date dialog. The chosen date is written to et_date_in as yyyy-MM-dd and
 * then pushed into the arrival picker and its listener so that et_date_out shows the same date.
 * Finally the calendar is handed to the activity's setupArrivalDate.
 */
package app.trips.itinerary.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DepartureDateListener implements DatePickerDialog.OnDateSetListener {

    public final FormNewItemItinerarioActivity activity;

    public DepartureDateListener(FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        activity.et_date_in.setText(sdf.format(c.getTime()));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);
        // updateDate only moves the date shown by the arrival picker and does not invoke its
        // OnDateSetListener, so the next line calls onDateSet directly to refresh et_date_out.
        activity.arrivalDatePicker.getDatePicker().updateDate(year, monthOfYear, dayOfMonth);
        activity.arrivalDateListener.onDateSet(activity.arrivalDatePicker.getDatePicker(), year, monthOfYear, dayOfMonth);
        // c holds the picked date with the current time of day.
        activity.setupArrivalDate(c, activity);
    }

}
