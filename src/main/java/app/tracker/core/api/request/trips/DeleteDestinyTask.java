package app.tracker.core.api.request.trips;

import com.belbeto.tracker.api2.definitions.TripsRestApi;

import app.api.request.ApiRequest;

/**
 * Holds the id of the trip destination to delete.
 */
public class DeleteDestinyTask extends ApiRequest<TripsRestApi> {

    public  String   tag    =  DeleteDestinyTask.class.getSimpleName();
    public  int      id ;

    public DeleteDestinyTask(TripsRestApi api, int id ) {
        super(api);
        this.id = id ;
    }
}
