/*
 * Holds a hotel item id and its replacement body; the constructor takes the id before the body,
 * matching the activity and car update tasks.
 */
package app.trips.tasks.hotel;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemHotel;

import app.api.request.ApiRequest;

public class HotelItemUpdateTask extends ApiRequest<TripsRestApi> {

    public int itemId ;
    public RequestItemHotel hotelItem ;

    public HotelItemUpdateTask(TripsRestApi api,int itemId,RequestItemHotel hotelItem) {
        super(api);
        this.itemId    = itemId ;
        this.hotelItem = hotelItem ;
    }
}
