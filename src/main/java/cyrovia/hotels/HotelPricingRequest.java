/*
 * Collects pricing parameters for one hotel. The constructor puts its third and fourth arguments
 * into dateRange and destination, fixes sessionId to "en" and filter to "EUR", and leaves
 * currency, latitude and longitude null.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelPricingRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public String hotelId;
    public String filter;
    public String dateRange;
    public String destination;
    public String currency;
    public String latitude;
    public String sessionId;
    public String longitude;

    public HotelPricingRequest(CyroviaHotelsRestApi api, String hotelId, String checkIn, String checkOut) {
        super(api);
        this.hotelId = hotelId;
        this.dateRange = checkIn;
        this.destination = checkOut;
        this.sessionId = "en";
        this.filter = "EUR";
    }
}
