/*
 * Fetches one activity item by id: call() asks the API for it, does the subscription work on the
 * RxJava io scheduler and delivers results on the Android main thread.
 */
package app.trips.tasks.activity;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class ActivityItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public ActivityItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the activity item with the given id from the trips API
    public Observable<ResponseItemActivity> call(){
        // Because observeOn targets the main thread, subscribers can update views directly in
        // their callbacks.
        return api.getItemActivity(itemId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Same result as call(), which builds a fresh chain on each use.
     */
    public Observable<ResponseItemActivity> observable() {
        return call();
    }
}
