/*
 * Identifies one lounge booking for a detail lookup by its numeric booking id plus request id and
 * origin strings, all stored as given.
 */
package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;

import app.api.request.ApiRequest;

public class LoungeBookingDetailRequest extends ApiRequest<LoungesRestApi> {

    public long bookingId;
    public String requestId;
    public String origin;

    public LoungeBookingDetailRequest(LoungesRestApi api, long bookingId, String requestId, String origin) {
        super(api);
        this.bookingId = bookingId;
        this.requestId = requestId;
        this.origin = origin;
    }
}
