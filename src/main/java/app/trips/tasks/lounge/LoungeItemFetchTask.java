/*
 * Fetches one lounge item by id: call() requests it from the API, runs the subscription on the
 * RxJava io scheduler and sends results to the Android main thread.
 */
package app.trips.tasks.lounge;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class LoungeItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public LoungeItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the lounge item with the given id from the trips API
    public Observable<ResponseItemLounge> call(){
        // Results arrive on the main thread, so subscribers may update views directly in their
        // callbacks.
        return api.getItemLounge(itemId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns call(), building a new chain on each use.
     */
    public Observable<ResponseItemLounge> observable() {
        return call();
    }
}
