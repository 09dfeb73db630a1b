package app.api.trips.meeting;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;


/**
 * The id of one meeting item of an itinerary, for the item's GET or DELETE.
 */
public class MeetingIdRequest extends ApiRequest<TripsRestApi> {

    public final int itemId;

    public MeetingIdRequest(TripsRestApi api, int itemId) {
        super(api);
        this.itemId = itemId;
    }
}
