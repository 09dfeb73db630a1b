/*
 * Formats the date picked in the check-in dialog and writes it into two of the activity's text
 * views: a display copy in the app's date pattern and a hidden yyyyMMdd copy. It then moves the
 * check-out picker to the following day and calls the check-out listener itself with that day, so
 * both check-out fields follow every new check-in date.
 */
package app.hotel.mopub.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

import app.session.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckInDateListener implements DatePickerDialog.OnDateSetListener {
    public final MopubHotelCustomizableActivity activity;

    public CheckInDateListener(MopubHotelCustomizableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, monthOfYear, dayOfMonth);

        // The visible text uses the app-wide pattern in the default locale, while the hidden field
        // always uses the fixed yyyyMMdd pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(com.belbeto.tracker.Application.getDatePattern(), Locale.getDefault());
        String strDate = formatter.format(c.getTime());
        final String englishFormat = "yyyyMMdd";
        activity.checkInDateTextView.setText(strDate);
        if (AppUtils.getLanguage().equals("ar")) {
            // Under Arabic the hidden value is formatted with the activity's englishLocale instead
            // of the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(englishFormat, activity.englishLocale);
            activity.checkInDateTextViewHidden.setText(simpleDateFormat.format(c.getTime()));
        }
        else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(englishFormat, Locale.getDefault());
            activity.checkInDateTextViewHidden.setText(simpleDateFormat.format(c.getTime()));
        }
        // Move the check-out date to the day after check-in.
        DatePicker checkOutDatePicker = activity.checkOutDatePicker.getDatePicker();
        checkOutDatePicker.updateDate(year, monthOfYear, dayOfMonth + 1);

        DatePickerDialog.OnDateSetListener checkoutListener = activity.checkOutDateListener;
        DatePickerDialog checkOutDatePicker1 = activity.checkOutDatePicker;
        // updateDate only moves the picker, so the listener is called directly to refresh the
        // check-out text. Day 31 of month 0 arrives here as day 32, which the lenient Calendar in
        // that listener rolls to day 1 of month 1.
        checkoutListener.onDateSet(checkOutDatePicker1.getDatePicker(), year, monthOfYear, dayOfMonth + 1);
    }
}
