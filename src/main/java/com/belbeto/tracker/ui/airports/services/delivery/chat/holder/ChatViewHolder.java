/*
 * Holds the three text views of one chat row and turns a dashed year-month-day string into a label
 * for that row. The constructor binds the views through ButterKnife. formatDisplayDate first
 * compares the parsed day with the current day, then with the day before. Otherwise it builds a
 * day, month-name, year text from the parts of the raw string.
 */
package com.belbeto.tracker.ui.airports.services.delivery.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChatViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.message)
    public TextView tv_message;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.hour)
    public TextView hour;


    public ChatViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    /**
     * Returns the "today" text for the current day, the "yesterday" text for the previous day, and
     * a day/month/year text for any other day. Unparseable input throws ParseException.
     */
    public final String formatDisplayDate(String date) throws ParseException {

        // Parsing comes first, so input whose start does not match year-month-day throws
        // ParseException before any comparison. The formatter is lenient by default, so
        // out-of-range parts roll over instead of failing.
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date serverDate = serverFormat.parse(date);

        // Both values are the current time; one feeds the "today" check and the other the
        // "yesterday" check.
        Date firstDate = Calendar.getInstance().getTime();
        Date secondDate = Calendar.getInstance().getTime();

        String output = date;

        if (serverDate == null || secondDate == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(serverDate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(secondDate);
        // Era, year and day of year together identify one calendar day in the default time zone,
        // so the time of day on either side makes no difference.
        if (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) { // Today
            return Application.instance.getApplicationContext().getString(R.string.today_date);
        }

        if (firstDate == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(serverDate);
        Calendar todayCal = Calendar.getInstance();
        todayCal.setTime(firstDate);
        // Calendar rolls across year boundaries here. On the first day of a year this yields the
        // last day of the previous year, so YEAR and DAY_OF_YEAR still match a message from that
        // day.
        todayCal.add(Calendar.DAY_OF_YEAR, -1);
        // Same era, year and day of year as one day before now means the previous calendar day.
        if (dateCal.get(Calendar.ERA) == todayCal.get(Calendar.ERA)
                && dateCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)
                && dateCal.get(Calendar.DAY_OF_YEAR) == todayCal.get(Calendar.DAY_OF_YEAR)) { // Yesterday
            return Application.instance.getApplicationContext().getString(R.string.yesterday_date);
        }

        if (date != null && !date.isEmpty()) {
            // The parts come from the raw string, not from the parsed Date, so day and year text
            // are kept exactly as written. Month "03" becomes index 2, the third of the default
            // locale's month names.
            String[] outputDate = date.split("-");
            String year = outputDate[0];
            String month = outputDate[1];
            String day = outputDate[2];
            DateFormatSymbols dfs = new DateFormatSymbols();
            String[] months = dfs.getMonths();
            String monthName = months[Integer.parseInt(month) - 1];
            month = monthName;

            // The format string receives day, month name and year in that order.
            output = Application.instance.getApplicationContext().getString(R.string.format_date_chat, day, month, year);
        }

        return output;
    }
}
