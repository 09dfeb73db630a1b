package app.trips.tasks.car;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;

import app.api.request.ApiRequest;
import g.d.l_2;

public class CarItemFetchTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public CarItemFetchTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }

    // Loads the car item with the given id from the trips API
    public l_2<ResponseItemCar> fetchItemCar(){
        // A new chain is built on every call, and it uses whatever value itemId holds at that
        // moment.
        return api.getItemCar(itemId).subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }
}
