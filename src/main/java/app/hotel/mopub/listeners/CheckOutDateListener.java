/*
 * Writes a picked check-out date into the activity's visible check-out field, using the app's date
 * pattern, and into its hidden field as yyyyMMdd. CheckInDateListener also calls it directly with
 * the day after check-in.
 */
package app.hotel.mopub.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.hotels.mopubcustomizable.MopubHotelCustomizableActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckOutDateListener implements DatePickerDialog.OnDateSetListener {
    public final MopubHotelCustomizableActivity activity;

    public CheckOutDateListener(MopubHotelCustomizableActivity activity) {
       this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        Calendar c = Calendar.getInstance();
        // Calendar.getInstance is lenient by default, so an overflowing day such as 32 rolls into
        // the next month.
        c.set(year, monthOfYear, dayOfMonth);

        SimpleDateFormat formatter = new SimpleDateFormat(com.belbeto.tracker.Application.getDatePattern(), Locale.getDefault());
        String strDate = formatter.format(c.getTime());

        activity.checkOutDateTextView.setText(strDate);
        // monthOfYear is zero-based, hence the +1.
        activity.checkOutDateTextViewHidden.setText(String.valueOf(year) + String.valueOf(monthOfYear + 1) + String.valueOf(dayOfMonth));

        // The hidden field ends up as yyyyMMdd in the English locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        activity.checkOutDateTextViewHidden.setText(simpleDateFormat.format(c.getTime()));
    }
}
