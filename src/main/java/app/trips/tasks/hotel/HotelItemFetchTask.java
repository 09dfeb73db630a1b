package app.trips.tasks.hotel;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;

import app.api.request.ApiRequest;
import g.d.l_2;

public class HotelItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public HotelItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the hotel item with the given id from the trips API
    public l_2<ResponseItemHotel> fetchItemHotel(){
        // Each call builds a fresh chain from the inherited api field, reading itemId at call time
        // rather than at construction.
        return api.getItemHotel(itemId).subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }

}
