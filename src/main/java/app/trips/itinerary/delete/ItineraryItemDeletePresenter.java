/*
 * Sends one request for a single itinerary item, picking the TripsClient call and its callback
 * class from the item's type string, and reports the outcome to an ItineraryItemView. The view is
 * switched into loading before the request is subscribed. Success returns through the callback's
 * onSuccess, which calls deliverResult with the same type string. Failures return through the
 * BaseErrorView methods here, each mapping its error kind to a string resource through showError.
 * Both exits clear loading, and each method that touches the view checks it for null first.
 */
package app.trips.itinerary.delete;

import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;

import app.api.client.TripsClient;
import app.trips.tasks.activity.ActivityItemFetchTask;
import app.trips.tasks.car.CarItemFetchTask;
import app.trips.tasks.flight.FlightItemFetchTask;
import app.trips.tasks.hotel.HotelItemFetchTask;
import app.trips.tasks.lounge.LoungeItemFetchTask;
import app.api.trips.meeting.MeetingFetch;
import app.api.trips.note.NoteFetch;
import app.api.trips.restaurant.RestaurantFetch;
import app.api.trips.transport.TransportFetch;

public class ItineraryItemDeletePresenter implements ItineraryErrorHandler {
    public String logTag = ItineraryItemDeletePresenter.class.getSimpleName();
    /**
     * May be null; deleteItem, deliverResult and showError then leave the view alone.
     */
    public ItineraryItemView view;

    public ItineraryItemDeletePresenter(ItineraryItemView view) {
        this.view = view;
    }

    public void deleteItem(ItemsItineraryData item) {
        // Checked before loading is shown, so with no view no request is sent at all.
        if (view == null) return;


        int id = item.getId();
        String tipo = item.getType();

        Log.i(logTag, "deleteItem: tipo --->" + tipo);
        view.setLoading(true);

        // Each case string must match the tag its callback passes to deliverResult. For example,
        // "car" calls getTripCalendar with CarDeleteCallback, which later calls showResult("car",
        // response).
        switch (tipo) {
            case "flight":
                // This object goes in twice: as the presenter receiving the result and as the
                // BaseErrorView whose error methods log the caller class.
                TripsClient.getTripOverviewEdit(id).observable().subscribeWith(new FlightDeleteCallback(this, this, FlightItemFetchTask.class));
                break;

            case "hotel":
                TripsClient.getTripDetailsEdit(id).observable().subscribeWith(new HotelDeleteCallback(this, this, HotelItemFetchTask.class));
                break;

            case "car":
                TripsClient.getTripCalendar(id).observable().subscribeWith(new CarDeleteCallback(this, this, CarItemFetchTask.class));
                break;

            case "activity":
                TripsClient.getTripLinks(id).observable().subscribeWith(new ActivityDeleteCallback(this, this, ActivityItemFetchTask.class));
                break;

            case "transport":
                TripsClient.getTripArchive(id).observable().subscribeWith(new TransportDeleteCallback(this, this, TransportFetch.class));
                break;

            case "lounge":
                TripsClient.getTripSummaryEdit(id).observable().subscribeWith(new LoungeDeleteCallback(this, this, LoungeItemFetchTask.class));
                break;

            case "restaurant":
                TripsClient.getTripShare(id).observable().subscribeWith(new RestaurantDeleteCallback(this, this, RestaurantFetch.class));
                break;

            case "meeting":
                TripsClient.getTripFiles(id).observable().subscribeWith(new MeetingDeleteCallback(this, this, MeetingFetch.class));
                break;

            case "note":
                TripsClient.getTripMedia(id).observable().subscribeWith(new NoteDeleteCallback(this, this, NoteFetch.class));
                break;

            default:
                // For an unrecognised type this only logs; no request is sent, so no callback will
                // fire.
                Log.i(logTag, "deleteItem: no entro en ninguna");
                break;
        }

    }


    /**
     * Each error method logs the caller and maps its kind to one message: network, timeout and
     * server errors each have their own string, while unknown and bad-request errors share
     * error_occurred.
     */
    @Override
    public void onNetworkError(Class caller) {
        Log.i(logTag, "onNetworkError: caller -->" + caller);
        showError(R.string.verifying_internet_connection);

    }

    @Override
    public void onTimeoutError(Class caller) {
        Log.i(logTag, "onTimeoutError: caller -->" + caller);
        showError(R.string.timeout_message);
    }

    @Override
    public void onUnknownError(String message, Class caller) {
        Log.i(logTag, "onUnknownError: error -->" + message);
        Log.i(logTag, "onUnknownError: caller -->" + caller);
        showError(R.string.error_occurred);

    }

    @Override
    public void onBadRequestError(Class caller, String serverMessage) {
        Log.i(logTag, "onBadRequestError: caller-->" + caller);
        showError(R.string.error_occurred);

    }

    @Override
    public void onServerError(Class caller) {
        Log.i(logTag, "onServerError: caller -->" + caller);
        showError(R.string.error_accessing_server);


    }

    /**
     * Static so the callbacks can reach it through the presenter they hold. It clears loading
     * before showing the result and drops the result when the view is null.
     */
    public static void deliverResult(ItineraryItemDeletePresenter presenter, String tipo, Object response) {
        ItineraryItemView view = presenter.view;
        if (view != null) {
            view.setLoading(false);
            presenter.view.showResult(tipo, response);
        }
    }

    /**
     * Shared by every error method. The null check stops errors that arrive with no view from
     * throwing, and loading is cleared before the message is shown.
     */
    public final void showError(int resId) {
        if (view == null) return;
        view.setLoading(false);
        view.showErrorMessage(resId);
    }
}
