package app.api.client;

import com.belbeto.tracker.api2.definitions.AirportProviderRestApi;
import com.belbeto.tracker.model.cyrovia.airport.AirportsSearchResponse;

import io.reactivex.Flowable;
import retrofit2.Response;

import app.api.base.ApiClient;

/**
 * Gives the airport search API (AirportProviderRestApi).
 */
public class AirportsService {

    public AirportProviderRestApi getService() {
        return ApiClient.create(AirportProviderRestApi.class);
    }

    /** One page of the airports whose name or code matches the term (all airports for null). */
    public Flowable<Response<AirportsSearchResponse>> getAirportsProvider(String term, String page) {
        return getService().getAirportsProvider(term, page);
    }
}
