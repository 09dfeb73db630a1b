package app.work;

import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;
import com.belbeto.tracker.workers.AirportUpdatePeriodicWork;

import org.reactivestreams.Publisher;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Fetches one page of the airport list for the periodic update, on the io scheduler.
 */
public class AirportUpdateFunction implements Function<Integer, Publisher<Response<AirportsSearchResponse>>> {

    public final AirportUpdatePeriodicWork work;

    public AirportUpdateFunction(AirportUpdatePeriodicWork work) {
        this.work = work;
    }

    /** Page 0 is the first request; the server numbers pages from 1. */
    @Override
    public Publisher<Response<AirportsSearchResponse>> apply(Integer page) {
        return work.repository.getAirportsProvider(null, String.valueOf(Math.max(page, 1)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }
}
