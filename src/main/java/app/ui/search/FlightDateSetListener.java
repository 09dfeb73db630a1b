/*
 * Handles a date chosen in the flight search picker by writing two texts on the fragment. The
 * visible text uses the app's date pattern. The hidden text is an M/d/yyyy string, made by
 * formatting the day as yyyyMMdd, parsing it back, and then formatting and parsing it with the
 * M/d/yyyy pattern. When the app language is Arabic, the yyyyMMdd step uses the fragment's locale
 * instead of the device default.
 */
package app.ui.search;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import app.session.AppUtils;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchByFlightFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FlightDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final TrackerSearchByFlightFragment fragment;

    public FlightDateSetListener(TrackerSearchByFlightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // Only year, month and day are set, and the time of day stays at the moment of the call.
        // The month is zero-based, as the picker supplies it.
        c.set(year,month, dayOfMonth);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        String sss = simpleDateFormat.format(c.getTime());
        fragment.departureDateTextView.setText(sss);
        SimpleDateFormat fromUser;
        if (AppUtils.getLanguage().equals("ar")) {
            fromUser = new SimpleDateFormat("yyyyMMdd", TrackerSearchByFlightFragment.getLocale(fragment));
        } else {
            fromUser = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        }
        SimpleDateFormat myFormat = new SimpleDateFormat("M/d/yyyy", TrackerSearchByFlightFragment.getLocale(fragment));
        try {
            // The yyyyMMdd round trip drops the time of day, so the hidden text depends only on
            // the chosen day.
            Date stringDate = myFormat.parse(myFormat.format(fromUser.parse(fromUser.format(c.getTime()))));
            Log.e("formato ->", myFormat.format(stringDate));
            fragment.departureDateTextViewHidden.setText(myFormat.format(stringDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

}
