package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.RequestViewer;

import app.api.request.ApiRequest;

/**
 * The trip to share and the viewers (e-mail addresses) to invite to it.
 */
public class CreateViewerTask extends ApiRequest<TripsRestApi> {

    public int id ;
    public RequestViewer body ;

    public CreateViewerTask(TripsRestApi api, int id, RequestViewer body) {
        super(api);
        this.id = id ;
        this.body = body ;
    }
}
