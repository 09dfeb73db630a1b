package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelPricingRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public String hotelId;
    public String currency;
    public String checkIn;
    public String checkOut;
    public String roomType;
    public String travelers;
    public String language;
    public String promoCode;

    /**
     * Language defaults to "en" and currency to "EUR". roomType, travelers and promoCode stay null
     * until set.
     */
    public HotelPricingRequest(CyroviaHotelsRestApi api, String hotelId, String checkIn, String checkOut) {
        super(api);
        this.hotelId = hotelId;
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.language = "en";
        this.currency = "EUR";
    }
}
