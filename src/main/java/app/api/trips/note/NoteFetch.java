/*
 * Turns a note item id into an RxJava Observable from TripsRestApi.getItemNote, using the api
 * field that ApiRequest receives through super.
 */
package app.api.trips.note;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Loads one note item of an itinerary: on the io scheduler, delivered on the main thread.
 */
public class NoteFetch extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public NoteFetch(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }

    /**
     * subscribeOn moves the request off the caller's thread, and observeOn delivers results and
     * errors on the main thread, so subscribers may update views.
     */
    public Observable<ResponseItemNote> call() {
        return api.getItemNote(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This returns call() unchanged, so both names build a new chain on each invocation.
     */
    public Observable<ResponseItemNote> observable() {
        return call();
    }
}
