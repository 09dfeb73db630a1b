/*
 * Handles a check-in date picked for one destination row. The date is formatted as yyyy-MM-dd,
 * shown and stored as the item's start date. The row's checkout picker is then moved to the same
 * day and the checkout listener run with it, and the checkout picker is rebuilt from the new date.
 */
package app.trips.create.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckinDateListener implements DatePickerDialog.OnDateSetListener {
    public final ItemDestinationViewHolder holder;

    public CheckinDateListener(ItemDestinationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        // Calendar months are zero-based like the picker's, so a picker month of 2 is formatted as
        // 03.
        myCalendar.set(year, monthOfYear, dayOfMonth);

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        String myDate = sdf.format(myCalendar.getTime());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0L);
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0);

        holder.date_checkin_trip.setText(myDate);
        holder.destinationItem.from = myDate;

        // move the checkout date picker to the chosen check-in date
        DatePickerDialog dialog = holder.checkoutDialog;
        dialog.getDatePicker().updateDate(year, monthOfYear, dayOfMonth);

        DatePickerDialog.OnDateSetListener listener = holder.checkoutListener;
        // Running the checkout listener directly applies the same day as checkout through that
        // listener's usual validation.
        listener.onDateSet(dialog.getDatePicker(), year, monthOfYear, dayOfMonth);

        holder.initCheckoutPicker(holder.context, myCalendar.getTime());
    }
}
