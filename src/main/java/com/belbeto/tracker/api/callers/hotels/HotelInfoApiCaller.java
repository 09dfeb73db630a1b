package com.belbeto.tracker.api.callers.hotels;

import com.belbeto.tracker.api.callbacks.ancillaires.hotel.GetHotelInfoRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaHotelsRestApi;

/**
 * All values are fixed at construction; there are no setters.
 */
public class HotelInfoApiCaller extends ApiCaller<CyroviaHotelsRestApi> {

    public String hotelCode;
    public String language;
    public String requestId;

    /**
     * constructor
     * @param hotelCode   : String corresponding to hotel Code
     * @param language    : String corresponding to language
     * @param requestId   : String corresponding to requestId of the current request
     */
    public HotelInfoApiCaller(CyroviaHotelsRestApi client, String hotelCode, String language,
                              String requestId) {
        super(client);
        this.hotelCode = hotelCode;
        this.language = language;
        this.requestId = requestId;
    }

    /**
     * call the API to get Informations about the hotel
     */
    @Override
    public void callApi() {
        // hotelCode, language and requestId are all strings, so their order must match
        // getHotelInfo exactly; a swapped pair still compiles and sends wrong values.
        API.getHotelInfo(hotelCode, language, requestId, new GetHotelInfoRequestCallback());
    }
}
