/*
 * Holds a hotel id plus two more strings for an availability call against the hotels API. The
 * constructor's third and fourth arguments go into sessionId and currency.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelAvailabilityRequest  extends ApiRequest<CyroviaHotelsRestApi> {

    public String hotelId;
    public String sessionId;
    public String currency;

    public HotelAvailabilityRequest(CyroviaHotelsRestApi api, String hotelId, String checkIn, String checkOut) {
        super(api);
        this.hotelId = hotelId;
        this.sessionId = checkIn;
        this.currency = checkOut;
    }
}
