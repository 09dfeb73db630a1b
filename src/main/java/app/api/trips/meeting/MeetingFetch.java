/*
 * Turns a meeting item id into an RxJava Observable from TripsRestApi.getItemMeeting, using the
 * api field that ApiRequest receives through super.
 */
package app.api.trips.meeting;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Loads one meeting item of an itinerary: on the io scheduler, delivered on the main thread.
 */
public class MeetingFetch extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public MeetingFetch(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }

    /**
     * subscribeOn moves the request off the caller's thread, and observeOn delivers each result
     * and any error on the main thread, so subscribers may touch views.
     */
    public Observable<ResponseItemMeeting> call() {
        return api.getItemMeeting(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This returns call() unchanged, so both names build a new chain on each invocation.
     */
    public Observable<ResponseItemMeeting> observable() {
        return call();
    }
}
