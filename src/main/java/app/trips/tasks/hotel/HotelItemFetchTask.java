/*
 * Fetches one hotel item by id: call() requests it from the API, subscribes on the RxJava io
 * scheduler and delivers results on the Android main thread.
 */
package app.trips.tasks.hotel;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class HotelItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public HotelItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the hotel item with the given id from the trips API
    public Observable<ResponseItemHotel> call(){
        // The io scheduler keeps the request off the main thread, while observeOn lets subscribers
        // update views.
        return api.getItemHotel(itemId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }


    /**
     * Returns call(), so each use builds a new chain.
     */
    public Observable<ResponseItemHotel> observable() {
        return call();
    }
}
