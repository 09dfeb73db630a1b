/*
 * Holds the int id of the activity item to delete, with the trips API kept by the superclass.
 */
package app.trips.tasks.activity;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

public class ActivityItemDeleteTask extends ApiRequest<TripsRestApi> {

    public int itemId ;

    public ActivityItemDeleteTask(TripsRestApi api,int itemId) {
        super(api);
        this.itemId = itemId ;
    }
}
