/*
 * Keeps the chosen search date in two string forms and loads destinations for the city search
 * screen. setDate and setDisplayDate fill displayDate in the app's date pattern, setApiDate fills
 * apiDate as yyyy-MM-dd, and loadDestinations builds the request from a token and sends its result
 * to CityDestinationLoadCallback. Bad input and failures tagged BookingRequestCall become toasts,
 * which needs the view to be an ActivitiesSearchByCityFragment.
 */
package app.cyrovia.search.city;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

import app.api.base.ApiObserver;
import app.cyrovia.common.booking.BookingRequestCall;
import app.api.client.AncillaryCommonService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DestinationSearchPresenter implements SearchDataView{


    public CitySearchView view;
    /**
     * The display format uses the app's pattern in the device locale, while the API format is
     * fixed to Locale.US so its digits stay ASCII on any device locale.
     */
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat(Application.getDatePattern(), Locale.getDefault());
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public String displayDate;
    public String apiDate;

    public ApiObserver<ResultSet<Destination>> destinationsSubscriber;

    public DestinationSearchPresenter(CitySearchView view) {
        this.view = view;
    }

    public void setDate(int year, int month, int day) {
        // A -1 in any part marks a missing date; a toast is shown and displayDate keeps its
        // previous value.
        if (year == -1 || month == -1 || day == -1) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.dataError));
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January and 11 is December.
        calendar.set(year, month, day);
        displayDate = displayDateFormat.format(calendar.getTime());
    }


    public void setApiDate(Date date) {
        apiDate = apiDateFormat.format(date);
    }

    public void setDisplayDate(Date date) {
        displayDate = displayDateFormat.format(date);
    }

    public void loadDestinations(String token) {
        if(token!=null) {
            // Tagging the subscriber with BookingRequestCall matches the type the error callbacks
            // below check, so any failure of this request shows the fc_api_error toast.
            destinationsSubscriber = new CityDestinationLoadCallback(this, this, BookingRequestCall.class);
            // The call object built from the token carries the API and the last name, booking code
            // and email that the destinations request needs.
            BookingRequestCall requestCall = AncillaryCommonService.getHotelSearch(null, token, null);
            CyroviaCommonRestApi api = requestCall.api;
            // The request runs on an IO thread and its result is delivered on the main thread,
            // where the callback can touch the view.
            api.getDestinationsAsync(requestCall.lastName, requestCall.bookingCode, requestCall.email)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(destinationsSubscriber);
        } else {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.dataError));
        }
    }

    @Override
    public void onTimeoutError(Class responseType) {
        // Each of the five error callbacks reacts only to BookingRequestCall and shows the same
        // fc_api_error toast; other types are ignored.
        if (responseType.equals(BookingRequestCall.class)) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.fc_api_error));
        }
    }

    @Override
    public void onNetworkError(Class responseType) {
        if (responseType.equals(BookingRequestCall.class)) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.fc_api_error));
        }
    }

    @Override
    public void onUnknownError(String message, Class responseType) {
        if (responseType.equals(BookingRequestCall.class)) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.fc_api_error));
        }
    }

    @Override
    public void onServerError(Class responseType) {
        if (responseType.equals(BookingRequestCall.class)) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.fc_api_error));
        }
    }

    @Override
    public void onBadRequestError(Class responseType, String errorCode) {
        if (responseType.equals(BookingRequestCall.class)) {
            ((ActivitiesSearchByCityFragment) view).showToast(((ActivitiesSearchByCityFragment) view).getString(R.string.fc_api_error));
        }
    }
}
