package app.trips.tasks.flight;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;

import app.api.request.ApiRequest;
import g.d.l_2;

public class FlightItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public FlightItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the flight item with the given id from the trips API
    public l_2<ResponseItemFlight> fetchItemFlight(){
        // Each call builds a fresh chain from the inherited api field, reading itemId at call time
        // rather than at construction.
        return api.getItemFlight(itemId).subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }
}
