/*
 * Wraps the request body for a new activity itinerary item; it takes no item id, unlike the
 * activity update and delete tasks.
 */
package app.trips.tasks.activity;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;

import app.api.request.ApiRequest;

public class ActivityItemCreateTask extends ApiRequest<TripsRestApi> {

    public RequestItemActivity activityItem ;

    public ActivityItemCreateTask(TripsRestApi api,RequestItemActivity activityItem) {
        super(api);
        this.activityItem =activityItem ;
    }
}
