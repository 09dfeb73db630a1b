/*
 * Holds the request body for a new hotel itinerary item; only the body is taken, no item id.
 */
package app.trips.tasks.hotel;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemHotel;

import app.api.request.ApiRequest;

public class HotelItemCreateTask extends ApiRequest<TripsRestApi> {

    public RequestItemHotel hotelItem ;

    public HotelItemCreateTask(TripsRestApi api,RequestItemHotel hotelItem) {
        super(api);
        this.hotelItem = hotelItem ;
    }
}
