/*
 * Handles a date picked for check-out, or one pushed in by CheckInDateListener. It writes the date
 * in the display pattern to the visible check-out input and as yyyyMMdd to the hidden check-out
 * field. No ordering against check-in is checked here; that check happens on the check-in side.
 */
package app.hotel.detail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import app.session.AppUtils;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckOutDateListener implements DatePickerDialog.OnDateSetListener {

    public final HotelDetailActivity activity;

    public CheckOutDateListener(HotelDetailActivity hotelDetailActivity) {
        activity = hotelDetailActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // The month arrives zero-based from DatePicker and is passed to Calendar unchanged.
        cal.set(year, month, day);
        String date = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault()).format(cal.getTime());
        EditText checkOutDate = (EditText) activity.dialogView.findViewById(R.id.date_checkout_hidden);
        activity.checkOutInput.setText(date);
        checkOutDate.setText(String.format("%s%s%s", String.valueOf(year), String.valueOf(month + 1), String.valueOf(day)));
        // For Arabic, englishLocale is used so the hidden yyyyMMdd text keeps the same digits as
        // under other languages.
        if (AppUtils.getLanguage().equals("ar")) {
            checkOutDate.setText(new SimpleDateFormat("yyyyMMdd", activity.englishLocale).format(cal.getTime()));
        } else {
            checkOutDate.setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(cal.getTime()));
        }
    }
}
