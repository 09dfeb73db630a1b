/*
 * Fetches one car item by id: call() requests it from the API, subscribes on the RxJava io
 * scheduler and emits results on the Android main thread.
 */
package app.trips.tasks.car;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class CarItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public CarItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the car item with the given id from the trips API
    public Observable<ResponseItemCar> call(){
        // Keeps the network work off the main thread while letting subscribers touch views when
        // results arrive.
        return api.getItemCar(itemId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Returns call(), so each use builds a new chain.
     */
    public Observable<ResponseItemCar> observable() {
        return call();
    }
}
