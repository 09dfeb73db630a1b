/*
 * Event carrying a list of hotel search results with their search id and prices, or a failure code
 * alone.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;
import com.belbeto.tracker.model.cyrovia.hotels.Prices;

import app.util.ActivityUtils;

import java.net.HttpURLConnection;
import java.util.List;

public class SearchHotelsEvent extends FCEvent {

    public final String searchId;
    public final List<HotelSearchItem> hotels;

    public final Prices prices;

    public SearchHotelsEvent(HotelsResponseList response) {
        super(HttpURLConnection.HTTP_OK);
        // Constructing a success event also stores true under PREF_SUCCESSFUL_SEARCH_RESULT
        // through ActivityUtils.saveBoolean. This runs before response is read, so it happens even
        // if response is null and the next line throws. The int constructor has no such side
        // effect.
        ActivityUtils.saveBoolean("PREF_SUCCESSFUL_SEARCH_RESULT", true);
        hotels = response.data;
        searchId=response.id;
        prices= response.prices;
    }

    public SearchHotelsEvent(int httpURL) {
        super(httpURL);
        searchId="NO_ID";
        hotels=null;
        prices=null;
    }
}
