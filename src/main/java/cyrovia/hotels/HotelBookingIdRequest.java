/*
 * Wraps a single numeric booking id, kept in a public field, for a hotels API request.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelBookingIdRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public long bookingId;

    public HotelBookingIdRequest(CyroviaHotelsRestApi api, long bookingId) {
        super(api);
        this.bookingId = bookingId;
    }
}
