/*
 * Event carrying one hotel from a HotelsResponse together with the response id, or just a failure
 * code.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;

import java.net.HttpURLConnection;

public class GetHotelInfoEvent extends FCEvent {

    public final String searchId;
    public final HotelSearchItem hotel;

    /**
     * response must be non-null; its id becomes searchId and its data becomes the hotel.
     */
    public GetHotelInfoEvent(HotelsResponse response) {
        super(HttpURLConnection.HTTP_OK);
        searchId=response.id;
        hotel = response.data;
    }

    /**
     * Failure form, where searchId is "NO_ID" and hotel is null.
     */
    public GetHotelInfoEvent(int httpURL) {
        super(httpURL);
        searchId="NO_ID";
        hotel=null;
    }
}
