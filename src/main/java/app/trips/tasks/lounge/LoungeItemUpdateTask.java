/*
 * Holds a lounge item id and its new body; the constructor takes the body before the id, as the
 * flight update task does.
 */
package app.trips.tasks.lounge;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemLounge;

import app.api.request.ApiRequest;

public class LoungeItemUpdateTask extends ApiRequest<TripsRestApi> {

    public RequestItemLounge loungeItem ;
    public int itemId ;
    public LoungeItemUpdateTask(TripsRestApi api,RequestItemLounge loungeItem,int itemId) {
        super(api);
        this.loungeItem = loungeItem ;
        this.itemId = itemId ;
    }
}
