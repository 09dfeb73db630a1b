/*
 * Turns a restaurant item id into an RxJava Observable from TripsRestApi.getItemRestaurant, using
 * the api field that ApiRequest receives through super.
 */
package app.api.trips.restaurant;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Loads one restaurant item of an itinerary: on the io scheduler, delivered on the main thread.
 */
public class RestaurantFetch extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public RestaurantFetch(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }

    /**
     * subscribeOn moves the request off the caller's thread, and observeOn delivers each result
     * and any error on the main thread, so subscribers may update views.
     */
    public Observable<ResponseItemRestaurant> call() {
        return api.getItemRestaurant(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * This returns call() unchanged, so both names build a new chain on each invocation.
     */
    public Observable<ResponseItemRestaurant> observable() {
        return call();
    }
}
