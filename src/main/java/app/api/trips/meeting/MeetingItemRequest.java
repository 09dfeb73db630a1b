package app.api.trips.meeting;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemMeeting;


/**
 * A new meeting item of an itinerary, for its POST.
 */
public class MeetingItemRequest extends ApiRequest<TripsRestApi> {

    public final RequestItemMeeting item;

    public MeetingItemRequest(TripsRestApi api, RequestItemMeeting item) {
        super(api);
        this.item = item;
    }
}
