/*
 * Holds the request body for a new lounge itinerary item; only the body is taken, no item id.
 */
package app.trips.tasks.lounge;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemLounge;

import app.api.request.ApiRequest;

public class LoungeItemCreateTask extends ApiRequest<TripsRestApi> {
    public  RequestItemLounge loungeItem ;
    public LoungeItemCreateTask(TripsRestApi api,RequestItemLounge loungeItem) {
        super(api);
        this.loungeItem = loungeItem ;
    }
}
