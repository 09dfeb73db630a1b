/*
 * Keeps the hours chosen in the city search, turns picker values into display strings and copies a
 * saved CarsSearch into the fragment's destination fields. The date and hour formatters write into
 * the shared formattedTime and formatDate into formattedDate, so each call replaces the previous
 * result. A -1 part or a null input goes to the fragment's error display. The fragment must be a
 * SearchByCityFragment, since every error and update path casts to it.
 */
package app.cars.search.handlers;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

import app.ui.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CityDateTimeHolder implements BasePresenter {

    public final SimpleDateFormat localeDateFormat, isoDateFormat, hourFormat;
    /**
     * The English locale keeps the drop-off yyyy-MM-dd digits independent of the device locale.
     */
    public SimpleDateFormat enDateFormat;
    public CitySearchContract fragment;
    public String formattedTime, formattedDate;
    public int pickUpHour, dropOffHour;

    public CityDateTimeHolder(CitySearchContract fragment) {
        localeDateFormat = new SimpleDateFormat(com.belbeto.tracker.Application.getDatePattern(), Locale.getDefault());
        isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        enDateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        this.fragment = fragment;
    }

    public void setPickUpDate(int year, int month, int day) {
        // -1 in any part marks an unset value and shows error code 1, rather than letting a
        // lenient Calendar build a date from it.
        if (year != -1 && month != -1 && day != -1) {
            Calendar calendar = Calendar.getInstance();
            // The current time of day is kept and the month is zero-based; a day past the month's
            // end rolls into the next month.
            calendar.set(year, month, day);
            formattedTime = localeDateFormat.format(calendar.getTime());
        } else {
            ((SearchByCityFragment) fragment).showErrorMessage(1);
        }
    }

    public void setDropOffDate(int year, int month, int day) {
        if (year != -1 && month != -1 && day != -1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            // The drop-off result uses the English yyyy-MM-dd format but still lands in
            // formattedTime.
            formattedTime = enDateFormat.format(calendar.getTime());
        } else {
            ((SearchByCityFragment) fragment).showErrorMessage(1);
        }
    }

    public void formatHour(int hour) {
        if (hour != -1) {
            Calendar calendar = Calendar.getInstance();
            // clear() leaves only the hour, so 14 formats as 14:00 and 9 as 09:00.
            calendar.clear();
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, 0);
            Date date = calendar.getTime();
            formattedTime = hourFormat.format(date);
        } else {
            ((SearchByCityFragment) fragment).showErrorMessage(1);
        }
    }

    public void formatDate(Date date) {
        if (date != null) {
            formattedDate = isoDateFormat.format(date);
        } else {
            ((SearchByCityFragment) fragment).showErrorMessage(2);
        }
    }

    public void setPickUpHour(int hour) {
        pickUpHour = hour;
        formatHour(hour);
        ((SearchByCityFragment) fragment).carsPickUpHourEditText.setText(((SearchByCityFragment) fragment).presenter.formattedTime);
    }

    public void setDropOffHour(int dropOffHour) {
        // Stored even for -1, in which case the field is set to the formattedTime left by the
        // previous call.
        this.dropOffHour = dropOffHour;
        formatHour(dropOffHour);
        ((SearchByCityFragment) fragment).carsDropOffHourEditText.setText(formattedTime);
    }

    public void applySearch(CarsSearch carsSearch) {
        if (carsSearch != null) {
            carsSearch.ismHotDeals();
            if (carsSearch.getmSestinationId() != null) {
                boolean isNumber = false;
                try {
                    // For example, 1234 or 12.5 parses, while an alphanumeric code throws and
                    // leaves isNumber false, so the drop-off destination stays as it was.
                    Double.parseDouble(carsSearch.getmSestinationId());
                    isNumber = true;
                } catch (NumberFormatException e) {

                }
                // only numeric destination ids are taken over
                if (isNumber) {
                    SearchByCityFragment cityFragment = (SearchByCityFragment) fragment;
                    cityFragment.dropOffDestinationSelected = true;
                    cityFragment.dropOffDestinationText = carsSearch.getmSestinationId();
                }
            }
            // The city name is copied independently of the id, so a search may set the pick-up
            // side, the drop-off side, both or neither. A null carsSearch shows error code 2.
            if (carsSearch.getmCityName() != null) {
                SearchByCityFragment cityFragment = (SearchByCityFragment) fragment;
                cityFragment.pickUpDestinationSelected = true;
                cityFragment.pickUpDestinationText = carsSearch.getmCityName();
            }
        } else {
            ((SearchByCityFragment) fragment).showErrorMessage(2);
        }
    }
}
