/*
 * Fetches one flight item by id: call() requests it from the API, runs the subscription on the
 * RxJava io scheduler and sends results to the Android main thread.
 */
package app.trips.tasks.flight;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class FlightItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public FlightItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the flight item with the given id from the trips API
    public Observable<ResponseItemFlight> call(){
        // Results land on the main thread, so subscribers may update views directly in their
        // callbacks.
        return api.getItemFlight(itemId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns call(), building a new chain on each use.
     */
    public Observable<ResponseItemFlight> observable() {
        return call();
    }
}
