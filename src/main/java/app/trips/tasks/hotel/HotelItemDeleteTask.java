/*
 * Holds the int id of the hotel item to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks.hotel;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class HotelItemDeleteTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public HotelItemDeleteTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }
}
