/*
 * Deletes one itinerary item on the server and reports the outcome as a message through the list
 * fragment. deleteItem reads the item's server id and type string, and the matching private call
 * method gets a request object for that id from TripsClient. It then runs the delete endpoint on
 * the RxJava io scheduler and delivers the result on the Android main thread to a type-specific
 * delete callback, which is given this presenter. The ItineraryListener methods here log the
 * caller class and show a localized message. The view and context are shared by all paths, and a
 * null view silences every message.
 */
package app.itinerary.list.callback;

import android.content.Context;
import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;

import app.api.client.TripsClient;
import app.trips.tasks.activity.ActivityItemDeleteTask;
import app.trips.tasks.car.CarItemDeleteTask;
import app.trips.tasks.flight.FlightItemDeleteTask;
import app.trips.tasks.hotel.HotelItemDeleteTask;
import app.trips.tasks.lounge.LoungeItemDeleteTask;
import app.api.trips.meeting.MeetingIdRequest;
import app.api.trips.note.NoteIdRequest;
import app.api.trips.restaurant.RestaurantIdRequest;
import app.api.trips.transport.TransportIdRequest;
import app.session.AppUtils;

public class DeleteItemPresenter implements ItineraryListener {

    /**
     * Log tag for every log line in this presenter.
     */
    public String tag = DeleteItemPresenter.class.getSimpleName();
    /**
     * Can be null, in which case showMessage shows nothing. A non-null value must be a
     * ListItineraryFragment, because showMessage casts it.
     */
    public ItineraryView view;
    /**
     * Read only for string resources when building messages.
     */
    public final Context context;

    public DeleteItemPresenter(ItineraryView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Routes by item.getType(). For example, an item with type "hotel" and id 42 leads to
     * callDeleteHotelApi(42). The id is read before the switch and passed on unchanged, and no
     * local list state changes here.
     */
    public void deleteItem(ItemsItineraryData item) {
        final int itemServerId = item.getId();
        final String tipo = item.getType();
        Log.i(tag, "deleteItem: tipo --->" + tipo);
        // Switching on a null type string throws NullPointerException. Matching is exact and
        // case-sensitive, so "Hotel" falls to the default branch.
        switch (tipo) {
            case "flight":
                callDeleteFlightApi(itemServerId);
                break;
            case "hotel":
                callDeleteHotelApi(itemServerId);
                break;
            case "car":
                callDeleteCarApi(itemServerId);
                break;
            case "activity":
                callDeleteActivyApi(itemServerId);
                break;
            case "transport":
                callDeleteTransportApi (itemServerId);
                break;
            case "lounge":
                callDeleteLoungeApi (itemServerId);
                break;
            case "restaurant":
                callDeleteRestaurantApi (itemServerId);
                break;
            case "meeting":
                callDeleteMeetingApi (itemServerId);
                break;
            case "note":
                callDeleteNoteApi (itemServerId);
                break;
            // Unrecognised types only log. No request is sent, and the view gets no message or
            // progress change.
            default:
                Log.i(tag, "deleteItem: no entro en ninguna");
                break;
        }
    }

    /**
     * Follows the same pattern as every call method below: fetch a request object for the id from
     * TripsClient, call the delete endpoint on its api with its itemId, and subscribe a callback.
     */
    private void callDeleteNoteApi(final int itemId) {
        Log.i(tag, "callDeleteNoteApi: ");
        NoteIdRequest task = TripsClient.getTripRoute(itemId);
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) is
        // needed because the results end in showMessage, which touches the fragment's views.
        task.api.deleteItemNote(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteNoteCallback(this, this, NoteIdRequest.class));
    }

    private void callDeleteMeetingApi(final int itemId) {
        Log.i(tag, "callDeleteMeetingApi: ");
        MeetingIdRequest task = TripsClient.getTripReport(itemId);
        task.api.deleteItemMeeting(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteMeetingCallback(this, this, MeetingIdRequest.class));
    }

    private void callDeleteRestaurantApi(final int itemId) {
        Log.i(tag, "callDeleteRestaurantApi: ");
        RestaurantIdRequest task = TripsClient.getTripSettings(itemId);
        task.api.deleteItemRestaurant(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteRestaurantCallback(this, this, RestaurantIdRequest.class));
    }

    private void callDeleteLoungeApi(final int itemId) {
        Log.i(tag, "callDeleteLoungeApi: ");
        LoungeItemDeleteTask task = TripsClient.getTripSummary(itemId);
        task.api.deleteItemLounge(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteLoungeCallback(this, this, LoungeItemDeleteTask.class));
    }

    private void callDeleteTransportApi(final int itemId) {
        Log.i(tag, "callDeleteTrasportApi: ");
        TransportIdRequest task = TripsClient.getTripAlerts(itemId);
        task.api.deleteItemTransport(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteTransportCallback(this, this, TransportIdRequest.class));
    }

    private void callDeleteActivyApi(final int itemId) {
        Log.i(tag, "callDeleteActivyApi: ");
        // ActivityItemDeleteTask.class serves as both the request type and the caller class, so
        // activity deletes count among the listed delete requests.
        ActivityItemDeleteTask task = TripsClient.deleteTripItem(itemId);
        task.api.deleteItemActivity(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteActivityCallback(this, this, ActivityItemDeleteTask.class));
    }

    private void callDeleteFlightApi(final int itemId) {
        Log.i(tag, "callDeleteFlightApi: ");
        FlightItemDeleteTask task = TripsClient.getTripOverview(itemId);
        task.api.deleteItemFlight(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteFlightCallback(this, this, FlightItemDeleteTask.class));
    }

    private void callDeleteHotelApi(final int itemId) {
        Log.i(tag, "callDeleteHotelApi: ");
        HotelItemDeleteTask task = TripsClient.getTripDetails(itemId);
        task.api.deleteItemHotel(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteHotelCallback(this, this, HotelItemDeleteTask.class));
    }


    private void callDeleteCarApi(final int itemId) {
        Log.i(tag, "callDeleteCarApi: ");

        CarItemDeleteTask task = TripsClient.getTripNotes(itemId);
        task.api.deleteItemCar(task.itemId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DeleteCarCallback(this, this, CarItemDeleteTask.class));
    }


    /**
     * Each error method logs the caller's simple name first, so a null classType throws
     * NullPointerException before any message is shown.
     */
    @Override
    public void onNetworkError(Class classType) {
        Log.i(tag, "onNetworkError:caller-->" + classType.getSimpleName());
        // Shows the connection-check text. showMessage also hides the fragment's progress.
        showMessage(context.getResources().getString(R.string.verifying_internet_connection));
    }

    @Override
    public void onTimeoutError(Class classType) {
        Log.i(tag, "onTimeoutError: caller-->" + classType.getSimpleName());
        showMessage(context.getResources().getString(R.string.timeout_message));
    }

    @Override
    public void onUnknownError(String error, Class classType) {
        Log.i(tag, "onUnknownError: error -->" + error);
        Log.i(tag, "onUnknownError: caller-->" + classType.getSimpleName());
        // an unknown error coming from one of the delete requests is reported as a successful delete
        if (classType.equals(HotelItemDeleteTask.class) || classType.equals(LoungeItemDeleteTask.class) ||
                classType.equals(MeetingIdRequest.class) || classType.equals(RestaurantIdRequest.class) ||
                classType.equals(TransportIdRequest.class) || classType.equals(CarItemDeleteTask.class) ||
                classType.equals(FlightItemDeleteTask.class) || classType.equals(NoteIdRequest.class)
                || classType.equals(ActivityItemDeleteTask.class)) {
            // All nine request classes used by the call methods in this file are listed, so an
            // unknown error from any of these deletes shows the success text.
            showMessage(context.getResources().getString(R.string.delete_succesfull));
        } else {
            // Only a caller class outside that list reaches the generic error text.
            showMessage(context.getResources().getString(R.string.error_occurred));
        }

    }

    @Override
    public void onBadRequestError(Class classType, String message) {
        // Shows the generic error text whatever message the server sent, unlike the item
        // presenter, which displays a non-empty message.
        Log.i(tag, "onBadRequestError: caller-->" + classType.getSimpleName());
        showMessage(context.getResources().getString(R.string.error_occurred));
    }

    @Override
    public void onServerError(Class classType) {
        Log.i(tag, "onServerError: caller-->" + classType.getSimpleName());
        showMessage(context.getResources().getString(R.string.error_accessing_server));
    }

    /**
     * Shared sink for all the error methods. It returns early when view is null, so the progress
     * indicator stays as it was.
     */
    public final void showMessage(String message) {
        if (view == null) return;

        ((ListItineraryFragment) view).hideProgress();
        AppUtils.showMessage(message, ((ListItineraryFragment) view).getContext());
    }
}
