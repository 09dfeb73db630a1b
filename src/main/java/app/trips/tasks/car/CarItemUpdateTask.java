/*
 * Holds a car item id and its replacement body; the constructor takes the id before the body,
 * though the fields are declared in the other order.
 */
package app.trips.tasks.car;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemCar;

import app.api.request.ApiRequest;

public class CarItemUpdateTask extends ApiRequest<TripsRestApi> {

    public RequestItemCar carItem ;
    public int itemId ;

    public CarItemUpdateTask(TripsRestApi api,int itemId,RequestItemCar carItem) {
        super(api);
        this.carItem = carItem ;
        this.itemId = itemId ;
    }
}
