/*
 * Keeps the lounge search date in one Calendar. From it, updateDate derives an API string
 * (yyyy-MM-dd), a weekday number and a localized display string that is pushed to the view. The
 * date starts at tomorrow, and every change goes through updateDate so the three values stay in
 * step. getDayName turns the weekday number into an upper-case English day name.
 */
package app.lounge.search;

import android.location.Location;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LoungeSearchPresenter implements SearchPresenter {

    // Formats and date-related fields -----------------------------------------
    public final Calendar calendar;
    /**
     * displayFormat follows the device locale; apiFormat is fixed to Locale.US, so the API string
     * keeps ASCII digits and the same pattern on every device.
     */
    public final SimpleDateFormat displayFormat;
    public final SimpleDateFormat apiFormat;
    public String searchDate;
    public int dayOfWeek;


    // Miscellaneous fields ---------------------------------------------------------------------
    public List<Integer> guestCounts;
    public String airportCode;

    public LoungeSearchView view;

    public Location location;

    // Methods
    public LoungeSearchPresenter(LoungeSearchView view) {
        Arrays.asList(new String[]{"USD", "EUR"});

        calendar = Calendar.getInstance();
        displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        this.view = view;

        // Starts one day ahead; for example, created on the last day of a month, it rolls to the
        // 1st of the next month.
        calendar.add(Calendar.DATE, 1);
        searchDate = apiFormat.format(calendar.getTime());
        updateDate();
    }

    /**
     * Expects yyyy-MM-dd. An unparseable date is logged and leaves the calendar and the derived
     * fields unchanged.
     */
    public void setSelectedDate(String date) {
        try {
            calendar.setTime(apiFormat.parse(date));
            updateDate();
        } catch (ParseException e) {
            Log.e("LoungeSearchPresenter", "Error trying to parse selectedDate [" + date + "]", e);
        }
    }

    /**
     * Must run after any calendar change, because searchDate and dayOfWeek are copies, not live
     * values.
     */
    public final void updateDate() {
        searchDate = apiFormat.format(calendar.getTime());
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        view.showSelectedDate(displayFormat.format(calendar.getTime()));
    }


    /**
     * Returns null if dayOfWeek is not a Calendar weekday constant; for example, Calendar.SUNDAY
     * (1) gives "SUNDAY".
     */
    public String getDayName() {

        String day = null;

        switch (dayOfWeek) {
            case Calendar.MONDAY:
                day = "MONDAY";
                break;
            case Calendar.TUESDAY:
                day = "TUESDAY";
                break;
            case Calendar.WEDNESDAY:
                day = "WEDNESDAY";
                break;
            case Calendar.THURSDAY:
                day = "THURSDAY";
                break;
            case Calendar.FRIDAY:
                day = "FRIDAY";
                break;
            case Calendar.SATURDAY:
                day = "SATURDAY";
                break;
            case Calendar.SUNDAY:
                day = "SUNDAY";
                break;

        }

        return day;
    }
}
