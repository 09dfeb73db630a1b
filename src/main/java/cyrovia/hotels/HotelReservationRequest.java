/*
 * Bundles a reservation model with string settings for a hotel reservation call. The locale
 * argument is stored in sessionId, while language and currency stay null until assigned.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

import app.api.request.ApiRequest;

public class HotelReservationRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public String language;
    public String currency;
    public String sessionId;
    public CyroviaReservation reservation;

    public HotelReservationRequest(CyroviaHotelsRestApi api, CyroviaReservation reservation, String locale) {
        super(api);
        this.reservation = reservation;
        this.sessionId = locale;
    }
}
