/*
 * Handles the check-in date picker. It writes the chosen day to a visible text view using the
 * app's date pattern and to a hidden text view as a yyyyMMdd string. It then passes midnight of
 * that day to HotelSearchActivity.updateCheckOutDate. The picker supplies a zero-based month,
 * which Calendar.set also expects.
 */
package app.hotels.search.presenter;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;

import app.session.AppUtils;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckInDateListener implements DatePickerDialog.OnDateSetListener {

    final HotelSearchActivity activity;

    public CheckInDateListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // getInstance starts at the current moment, so after set the time of day is still the
        // current one; the formatters only use the date parts.
        Calendar gc = Calendar.getInstance();
        gc.set(year, month, dayOfMonth);
        Log.e("date desde", "yyyy:" + year + " mm:" + month + " dd:" + dayOfMonth);
        SimpleDateFormat formatter = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        String output = formatter.format(gc.getTime());
        activity.checkInDateTextView.setText(output);
        // This unpadded concatenation is replaced by one of the padded yyyyMMdd strings below,
        // e.g. month 2 and day 5 end in "35" here but in "0305" there.
        activity.checkInDateTextViewHidden.setText(String.valueOf(year) + String.valueOf(month + 1) + String.valueOf(dayOfMonth));
        // For the "ar" language the hidden value is formatted with the locale from
        // getEnglishLocale; otherwise the device default locale is used.
        if(AppUtils.getLanguage().equals("ar")){
            SimpleDateFormat formatter2=  new SimpleDateFormat("yyyyMMdd", HotelSearchActivity.getEnglishLocale(activity));
            activity.checkInDateTextViewHidden.setText(formatter2.format(gc.getTime()));
        } else {
            SimpleDateFormat formatter2=  new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            activity.checkInDateTextViewHidden.setText(formatter2.format(gc.getTime()));
        }
        Calendar cal = Calendar.getInstance();
        gc.add(Calendar.DAY_OF_MONTH, 2);
        // Zeroing the millis first matters because the six-argument set leaves MILLISECOND
        // untouched, so cal lands exactly on 00:00:00.000 of the chosen day.
        cal.setTimeInMillis(0);
        cal.set(year, month, dayOfMonth, 0, 0, 0);
        HotelSearchActivity.updateCheckOutDate(activity, cal);
    }
}
