package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import app.api.request.ApiRequest;
import g.d.l_2;

/**
 * Cancels a confirmed hotel booking, sending the numeric id and the reference together.
 */
public class HotelCancelBookingRequest extends ApiRequest<CyroviaHotelsRestApi> {
    public long bookingId;
    public String bookingReference;

    public HotelCancelBookingRequest(CyroviaHotelsRestApi api, long bookingId, String bookingReference) {
        super(api);
        this.bookingId = bookingId;
        this.bookingReference = bookingReference;
    }

    /**
     * Fields are read when this runs, so changes made after construction are what get sent.
     */
    public l_2<ResultSet<HotelBookRefResponse>> cancel(){
        return api.cancelConfirmedBooking(bookingId, bookingReference)
                .subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }
}
