/*
 * Pairs the id of an existing activity item with its new request body; the constructor takes id
 * then body, as the car and hotel update tasks do.
 */
package app.trips.tasks.activity;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;

import app.api.request.ApiRequest;

public class ActivityItemUpdateTask extends ApiRequest<TripsRestApi> {
    public int itemId ;
    public RequestItemActivity activityItem ;
    public ActivityItemUpdateTask(TripsRestApi api,int itemId,RequestItemActivity activityItem) {
        super(api);
        this.itemId = itemId ;
        this.activityItem = activityItem ;
    }
}
