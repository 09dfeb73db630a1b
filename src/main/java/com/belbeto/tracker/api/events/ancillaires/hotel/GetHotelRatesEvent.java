/*
 * Event delivering a hotel's rates. It is built from a HotelsResponse, from an already held hotel
 * and search id, or from a failure code alone.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import java.net.HttpURLConnection;

public class GetHotelRatesEvent extends FCEvent {

    public final String searchId;
    public final HotelSearchItem hotel;

    /**
     * Unpacks id and data from the response under HTTP_OK; response must be non-null.
     */
    public GetHotelRatesEvent(HotelsResponse response) {
        super(HttpURLConnection.HTTP_OK);
        searchId=response.id;
        hotel = response.data;
    }

    /**
     * searchId becomes "NO_ID" and hotel null, so handlers should check the code before reading
     * either.
     */
    public GetHotelRatesEvent(int httpURL) {
        super(httpURL);
        searchId="NO_ID";
        hotel=null;
    }

    /**
     * constructor for the emission of a new event without a received response
     */
    public GetHotelRatesEvent(HotelSearchItem hotel, String searchId) {
        super(HttpURLConnection.HTTP_OK);
        this.searchId=searchId;
        this.hotel=hotel;
    }
}
