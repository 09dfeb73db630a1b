/*
 * Holds the int id of the lounge item to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks.lounge;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class LoungeItemDeleteTask extends ApiRequest<TripsRestApi> {
    public int itemId ;
    public LoungeItemDeleteTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }
}
