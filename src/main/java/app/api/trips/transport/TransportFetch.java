/*
 * Turns a transport item id into an RxJava Observable from TripsRestApi.getItemTransport, using
 * the api field that ApiRequest receives through super.
 */
package app.api.trips.transport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Loads one transport item of an itinerary: on the io scheduler, delivered on the main thread.
 */
public class TransportFetch extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public TransportFetch(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }

    /**
     * subscribeOn moves the request off the caller's thread, and observeOn delivers each result
     * and any error on the main thread, so subscribers may update views.
     */
    public Observable<ResponseItemTransport> call() {
        return api.getItemTransport(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This returns call() unchanged, so both names build a new chain on each invocation.
     */
    public Observable<ResponseItemTransport> observable() {
        return call();
    }
}
