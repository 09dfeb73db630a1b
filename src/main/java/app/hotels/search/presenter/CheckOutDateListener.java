/*
 * Handles the check-out date picker the same way as the check-in one. It fills the visible text
 * view using the app's date pattern and the hidden one with a yyyyMMdd string, but triggers no
 * further update. The month from the picker is zero-based and is passed straight to Calendar.set.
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

public class CheckOutDateListener implements DatePickerDialog.OnDateSetListener {
    final HotelSearchActivity activity;

    public CheckOutDateListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar gc = Calendar.getInstance();
        gc.set(year, month, dayOfMonth);
        Log.e("date hasta", "yyyy:" + year + " mm:" + month + " dd:" + dayOfMonth);
        SimpleDateFormat formatter = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        String output = formatter.format(gc.getTime());
        activity.checkOutDateTextView.setText(output);
        // The +1 turns the zero-based month into a calendar month; this unpadded value is then
        // replaced by a zero-padded yyyyMMdd string from one of the branches below.
        activity.checkOutDateTextViewHidden.setText(String.valueOf(year) + String.valueOf(month + 1) + String.valueOf(dayOfMonth));
        if(AppUtils.getLanguage().equals("ar")){
            SimpleDateFormat formatter2=  new SimpleDateFormat("yyyyMMdd", HotelSearchActivity.getEnglishLocale(activity));
            activity.checkOutDateTextViewHidden.setText(formatter2.format(gc.getTime()));
        } else {
            SimpleDateFormat formatter2=  new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            activity.checkOutDateTextViewHidden.setText(formatter2.format(gc.getTime()));
        }
    }
}
