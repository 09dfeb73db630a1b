/*
 * Validates a checkout date picked for a destination row against the date currently held by the
 * row's check-in picker. The picked day is formatted as yyyy-MM-dd. The check-in picker's year,
 * month and day are joined into a date string, and both strings are parsed with the view holder's
 * parseDate. A checkout on or after check-in is shown and stored as the item's end date; an
 * earlier one leaves both unchanged and shows an invalid-date toast.
 */
package app.trips.create.adapter;

import android.app.DatePickerDialog;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.Toast;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CheckoutDateListener implements DatePickerDialog.OnDateSetListener {
    public final ItemDestinationViewHolder holder;

    public CheckoutDateListener(ItemDestinationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(year, monthOfYear, dayOfMonth);

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        String myDate = sdf.format(myCalendar.getTime());

        Log.d("DEBUG año", "" + holder.checkinDialog.getDatePicker().getYear());
        Log.d("DEBUG mes", "" + (holder.checkinDialog.getDatePicker().getMonth()+1));
        Log.d("DEBUG dia", "" + holder.checkinDialog.getDatePicker().getDayOfMonth());

        // Picker months start at zero, hence the +1; a picker month of 2 becomes 3 here, unpadded.
        Date checkinDate = ItemDestinationViewHolder.parseDate(
                holder.checkinDialog.getDatePicker().getYear() + "-" +
                        (holder.checkinDialog.getDatePicker().getMonth()+1) + "-" +
                        holder.checkinDialog.getDatePicker().getDayOfMonth()
        );

        Date checkoutDate = ItemDestinationViewHolder.parseDate(myDate);

        if(checkoutDate.after(checkinDate) || checkoutDate.equals(checkinDate)) {
            holder.date_checkout_trip.setText(myDate);
            holder.destinationItem.to = myDate;
        } else {
            Toast.makeText(Application.instance, R.string.invalid_date, Toast.LENGTH_LONG).show();
        }
    }
}
