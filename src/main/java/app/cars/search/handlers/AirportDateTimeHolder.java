/*
 * Keeps the hours and airport chosen in the airport search and turns picker values into display
 * strings. Each date or hour formatter writes into the shared formattedTime, and formatDate writes
 * into formattedDate, so every call replaces the previous result that callers read. A -1 in any
 * part, or a null Date, goes to the fragment's error display instead. The hour setters store the
 * hour, format it and copy the text into the matching field. The fragment must be a
 * SearchByAirportsFragment, since every error and update path casts to it.
 */
package app.cars.search.handlers;

import android.widget.Toast;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

import app.session.AppUtils;
import app.ui.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AirportDateTimeHolder implements BasePresenter {

    /**
     * The display pattern comes from the app's date pattern in the default locale, and the ISO and
     * HH:mm formats also follow the default locale.
     */
    public final SimpleDateFormat localeDateFormat, isoDateFormat, hourFormat;
    /**
     * Fixed to an English locale so the drop-off yyyy-MM-dd digits do not follow the device
     * locale.
     */
    public SimpleDateFormat enDateFormat;
    public AirportSearchContract fragment;
    /**
     * formattedTime holds the last result of any date or hour formatter, formattedDate the last
     * formatDate result, and pickUpAirport the first name part of the chosen airport.
     */
    public String formattedTime, formattedDate, pickUpAirport;
    public int pickUpHour, dropOffHour;

    public AirportDateTimeHolder(AirportSearchContract fragment) {
        localeDateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        enDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.fragment = fragment;
    }

    public void setPickUpDate(int year, int month, int day) {
        // -1 in any part marks an unset value and shows error code 1, rather than letting a
        // lenient Calendar build a real date from it.
        if (year != -1 && month != -1 && day != -1) {
            Calendar calendar = Calendar.getInstance();
            // Only year, month and day are replaced, so the current time of day stays. The month
            // is zero-based as DatePicker gives it, and a day past the month's end rolls into the
            // next month.
            calendar.set(year, month, day);
            formattedTime = localeDateFormat.format(calendar.getTime());
        } else {
            ((SearchByAirportsFragment) fragment).showSearchError(1);
        }
    }

    public void setDropOffDate(int year, int month, int day) {
        if (year != -1 && month != -1 && day != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // Same steps as the pick-up setter, but the result is formatted as yyyy-MM-dd in
            // English and still lands in formattedTime.
            formattedTime = enDateFormat.format(calendar.getTime());
        } else {
            ((SearchByAirportsFragment) fragment).showSearchError(1);
        }
    }

    public void formatHour(int hour) {
        if (hour != -1) {
            Calendar calendar = Calendar.getInstance();
            // clear() drops today's date and the seconds, so only the hour is left. For example, 9
            // formats as 09:00, and a lenient Calendar wraps 24 to 00:00.
            calendar.clear();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            Date date = calendar.getTime();
            formattedTime = hourFormat.format(date);
        } else {
            ((SearchByAirportsFragment) fragment).showSearchError(1);
        }
    }

    public void formatDate(Date date) {
        if (date != null) {
            // Formatted as yyyy-MM-dd in the default locale; a null date shows error code 2
            // instead.
            formattedDate = isoDateFormat.format(date);
        } else {
            ((SearchByAirportsFragment) fragment).showSearchError(2);
        }
    }

    public void setPickUpHour(int hour) {
        // Stored before formatting, even when it is -1 and formatHour only shows the error.
        pickUpHour = hour;
        formatHour(hour);
        ((SearchByAirportsFragment) fragment).carsPickUpHourEditText.setText(((SearchByAirportsFragment) fragment).dateHelper.formattedTime);
    }

    public void setDropOffHour(int hour) {
        // Stored even for -1, in which case the drop-off field is set to whatever formattedTime
        // held from the previous call.
        dropOffHour = hour;
        formatHour(hour);
        ((SearchByAirportsFragment) fragment).carsDropOffHourEditText.setText(formattedTime);
    }

    public void setPickUpAirport(String pAirportName) {
        // An empty name, or a lookup whose first part is missing or empty, shows a long
        // airport-not-available toast and leaves pickUpAirport unchanged.
        if (!AppUtils.isEmpty(pAirportName)) {
            String[] value = Airport.getNameAirport(pAirportName);
            if (value.length <= 0 || AppUtils.isEmpty(value[0])) {
                Toast.makeText(((SearchByAirportsFragment) fragment).getActivity(), R.string.airport_not_available, Toast.LENGTH_LONG).show();
            } else {
                pickUpAirport = value[0];
            }
        } else {
            Toast.makeText(((SearchByAirportsFragment) fragment).getActivity(), R.string.airport_not_available, Toast.LENGTH_LONG).show();
        }
    }
}
