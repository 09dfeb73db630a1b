package app.api.trips.meeting;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemMeeting;


/**
 * The changed meeting item of an itinerary and its id, for its PUT.
 */
public class MeetingItemUpdate extends ApiRequest<TripsRestApi> {

    public final int meetingId;
    public final RequestItemMeeting item;

    public MeetingItemUpdate(TripsRestApi api, int meetingId, RequestItemMeeting item) {
        super(api);
        this.meetingId = meetingId;
        this.item = item;
    }
}
