package app.work;

import android.util.Log;

import com.activeandroid.ActiveAndroid;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;
import com.belbeto.tracker.workers.AirportUpdatePeriodicWork;

import io.reactivex.functions.Consumer;
import retrofit2.Response;

/**
 * Stores a page of airports from the periodic update and asks for the next page until the last
 * one. A failed page is asked for again while the worker has retries left.
 */
public class AirportUpdateConsumer implements Consumer<Response<AirportsSearchResponse>> {

    public final AirportUpdatePeriodicWork work;

    public AirportUpdateConsumer(AirportUpdatePeriodicWork work) {
        this.work = work;
    }

    @Override
    public void accept(Response<AirportsSearchResponse> response) {
        AirportsSearchResponse body = response.body();
        if (!response.isSuccessful() || body == null) {
            Log.d("AirportUpdate", "page failed: " + response.code());
            if (work.retryCount > 0) {
                work.retryCount--;
                work.updateSubject.onNext(0);
            }
            return;
        }
        if (body.airports != null) {
            ActiveAndroid.beginTransaction();
            try {
                for (Airport airport : body.airports) {
                    airport.save();
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
        if (body.currentPage < body.numPages) {
            work.updateSubject.onNext(body.currentPage + 1);
        }
    }
}
