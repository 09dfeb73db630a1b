/*
 * Holds the airport search's chosen date in two text forms and the chosen airport's name. Display
 * text uses the pattern from Application, and API text always uses yyyy-MM-dd in the US locale.
 * Callers set each value through its setter and read the result from the public fields.
 */
package app.cyrovia.search.city;

import android.widget.Toast;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;

import app.base.mvp.MvpView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AirportSearchPresenter implements MvpView {

    public final SimpleDateFormat display = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
    public final SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public AirportSearchView presenter;

    public String displayDate;
    public String apiDate;
    public String airportName;

    public AirportSearchPresenter(AirportSearchView presenter) {
        this.presenter = presenter;
    }

    public void pickDisplayDate(int y, int m, int d) {
        // A -1 in any part marks an unusable date; nothing is stored and a toast is shown through
        // the view, which must be an ActivitiesSearchByAirportsFragment or the cast fails.
        if (y != -1 && m != -1 && d != -1) {

            Calendar cal = Calendar.getInstance();
            // The month is zero-based, as Calendar expects, so a picker month of 2 is the third
            // month.
            cal.set(y, m, d);

            displayDate = display.format(cal.getTime());
        } else {
            Toast.makeText(((ActivitiesSearchByAirportsFragment) presenter).getActivity(), "Date with error, please pick one again", Toast.LENGTH_LONG).show();
        }
    }

    public void setDisplayDate(Date d) {
        displayDate = display.format(d);
    }

    public void setApiDate(Date d) {
        apiDate = apiFormat.format(d);
    }

    public void setAirportName(String fullName) {
        // Only the first element of the array returned for the full name is kept.
        airportName = Airport.getNameAirport(fullName)[0];
    }
}
