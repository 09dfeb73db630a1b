/*
 * Writes the date picked in the arrival date dialog into the activity's et_date_out field as
 * yyyy-MM-dd text.
 */
package app.trips.itinerary.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ArrivalDateListener implements DatePickerDialog.OnDateSetListener {

    public final FormNewItemItinerarioActivity activity;

    public  ArrivalDateListener(FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based like monthOfYear, so monthOfYear 0 is formatted as month
        // 01. Only the date fields change, and the current time of day stays but is not printed.
        c.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        activity.et_date_out.setText(sdf.format(c.getTime()));
    }

}
