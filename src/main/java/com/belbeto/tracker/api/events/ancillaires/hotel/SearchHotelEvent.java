/*
 * Event carrying one hotel search result with its search id and prices, all taken from a
 * HotelsResponse. On failure it carries only a code, with those fields null and searchId set to
 * "NO_ID".
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.belbeto.tracker.model.cyrovia.hotels.Prices;

import java.net.HttpURLConnection;

public class SearchHotelEvent extends FCEvent {

    public final String searchId;
    public final HotelSearchItem hotel;

    public final Prices prices;

    public SearchHotelEvent(HotelsResponse response) {
        super(HttpURLConnection.HTTP_OK);
        searchId=response.id;
        hotel = response.data;

        // prices comes from the response itself, not from the hotel item.
        prices= response.prices;
    }

    public SearchHotelEvent(int httpURL) {
        super(httpURL);
        searchId="NO_ID";
        hotel=null;

        prices=null;
    }
}
