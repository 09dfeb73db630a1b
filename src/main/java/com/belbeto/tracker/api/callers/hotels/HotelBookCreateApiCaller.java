/*
 * Submits a hotel reservation to the hotels REST API's hotelBookCreate call under a given request
 * id. The reservation and the request id are set at construction. Currency and language are
 * optional chained setters that must run before callApi, or they are sent as null.
 */
package com.belbeto.tracker.api.callers.hotels;

import com.belbeto.tracker.api.callbacks.ancillaires.hotel.HotelBookCreateRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

/** ApiCaller for HOTEL_BOOK-CREATE api call **/
public class HotelBookCreateApiCaller extends ApiCaller<CyroviaHotelsRestApi> {

    public CyroviaReservation hotelBookInput;

    public String currency;
    public String language;
    public String requestId;

    /**
     * constructor
     *
     * @param restApi : original Rest Api
     * @param requestId : request id
     * @param hotelBookInput : CyroviaReservation
     */
    public HotelBookCreateApiCaller(CyroviaHotelsRestApi restApi, String requestId, CyroviaReservation hotelBookInput) {
        super(restApi);
        this.hotelBookInput = hotelBookInput;
        this.requestId = requestId;
    }

    public HotelBookCreateApiCaller currency(String currency) {
        this.currency = currency;
        return this;
    }

    public HotelBookCreateApiCaller language(String language) {
        this.language = language;
        return this;
    }


    @Override
    public void callApi() {
        // The arguments follow a different order from the fields: request id, language, currency,
        // then the reservation.
        API.hotelBookCreate(requestId, language, currency, hotelBookInput, new HotelBookCreateRequestCallback());
    }
}
