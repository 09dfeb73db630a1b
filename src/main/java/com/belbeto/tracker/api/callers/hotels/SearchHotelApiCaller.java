/*
 * Searches for one hotel by id, dates and search expression through the hotels REST API's
 * searchHotel call. Language and currency start as "en" and "EUR". Chained setters run before
 * callApi can override them and can also supply a request id and coordinates.
 */
package com.belbeto.tracker.api.callers.hotels;

import com.belbeto.tracker.api.callbacks.ancillaires.hotel.SearchHotelRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaHotelsRestApi;

public class SearchHotelApiCaller extends ApiCaller<CyroviaHotelsRestApi> {

    public String hotelId;
    public String dates;
    public String searchExpression;
    public String language;
    public String currency;
    public String requestId;
    public boolean hot_deals;
    public String latitude;
    public String longitude;

    /**
     * Constructor, defaults to language "en" and currency "EUR"
     * @param hotelId              : String corresponding to hotelCode
     * @param dates                : String corresponding to dates
     * @param searchExpression     : String corresponding to search expression
     */
    public SearchHotelApiCaller(CyroviaHotelsRestApi client, String hotelId, String dates, String searchExpression) {
        super(client);
        this.hotelId = hotelId;
        this.dates = dates;
        this.searchExpression = searchExpression;
        // These defaults hold unless language(...) or currency(...) replaces them; passing null to
        // either setter sends null, not the default.
        this.language = "en";
        this.currency = "EUR";
    }

    public SearchHotelApiCaller currency(String currency) {
        this.currency = currency;
        return this;
    }

    public SearchHotelApiCaller hotdeals(boolean hot_deals) {
        this.hot_deals = hot_deals;
        return this;
    }

    public SearchHotelApiCaller language(String language) {
        this.language = language;
        return this;
    }

    /**
     * Latitude and longitude are kept as strings and sent as given; if never set they are null.
     */
    public SearchHotelApiCaller latitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public SearchHotelApiCaller longitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    /**
     * There is no default here: if this is never called, searchHotel receives a null request id.
     */
    public SearchHotelApiCaller requestId(String  requestId) {
        this.requestId = requestId;
        return this;
    }

    @Override
    public void callApi() {
        // The arguments go in this order: hotel id, dates, search expression, language, currency,
        // request id, latitude, longitude.
        API.searchHotel(hotelId, dates, searchExpression, language, currency, requestId, latitude, longitude, new SearchHotelRequestCallback());
    }
}
