/*
 * Holds the int id of the car item to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks.car;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class CarItemDeleteTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public CarItemDeleteTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }
}
