/*
 * Handles a date picked for check-in. It writes the date in the app's display pattern to the
 * visible input and as yyyyMMdd to a hidden field. It then keeps the check-out picker after the
 * new check-in date. When check-out has to move, it calls the activity's check-out listener
 * directly, so the check-out fields are filled the same way as after a manual pick.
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

public class CheckInDateListener implements DatePickerDialog.OnDateSetListener {

    public final HotelDetailActivity activity;

    public CheckInDateListener(HotelDetailActivity hotelDetailActivity) {
        activity = hotelDetailActivity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // DatePicker supplies a zero-based month, which is what Calendar.set expects; the time of
        // day stays that of the current moment.
        cal.set(year, month, day);
        String date = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault()).format(cal.getTime());
        EditText checkInDate = (EditText) activity.dialogView.findViewById(R.id.date_checkin_hidden);
        activity.checkInInput.setText(date);
        // Under Arabic the default locale may render other digits, so englishLocale keeps the
        // hidden yyyyMMdd value in the same digit form as in other languages.
        if (AppUtils.getLanguage().equals("ar")) {
            checkInDate.setText(new SimpleDateFormat("yyyyMMdd", activity.englishLocale).format(cal.getTime()));
        } else {
            checkInDate.setText(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(cal.getTime()));
        }
        // The clone keeps cal's time of day and only its year, month and day are replaced, so the
        // after() test below compares calendar dates alone.
        Calendar today = (Calendar) cal.clone();
        DatePicker picker = activity.checkOutDialog.getDatePicker();
        // Check-out gets the same lower bound as the check-in picker.
        picker.setMinDate(activity.checkInDialog.getDatePicker().getMinDate());
        today.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        // Keep the check-out date at least one day after the chosen check-in date
        if (!today.after(cal)) {
            // today now refers to cal itself, so cal is advanced too. For example, check-in on day
            // D with check-out on D or earlier moves check-out to D plus one; add() carries across
            // month and year ends.
            today = cal;
            today.add(Calendar.DATE, 1);
            int day1 = today.get(Calendar.DAY_OF_MONTH);
            int month1 = today.get(Calendar.MONTH);
            int year1 = today.get(Calendar.YEAR);
            picker.updateDate(year1, month1, day1);
            activity.checkOutListener.onDateSet(picker, year1, month1, day1);
        }
    }
}
