/*
 * Requests hotel rates for one rate code through getHotelRates, carrying the dates, search
 * expression, request id and mesh given to the constructor. Language, currency and three flags are
 * optional chained setters applied before callApi. The call sends all ten values in a fixed order
 * with a new GetHotelRatesRequestCallback.
 */
package com.belbeto.tracker.api.callers.hotels;

import com.belbeto.tracker.api.callbacks.ancillaires.hotel.GetHotelRatesRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaHotelsRestApi;

public class HotelRatesApiCaller extends ApiCaller<CyroviaHotelsRestApi> {

    public String rateCode;
    public String dates;
    public String searchExp;
    public String requestId;
    public String mesh;
    public String language;
    public String currency;
    /**
     * These are boxed Booleans, so they stay null until their setter runs, and an unset flag is
     * sent as null rather than false.
     */
    public Boolean applyDescriptions;
    public Boolean cheapest;
    public Boolean showRoomAttributes;

    /**
     * constructor
     * @param rateCode    : String corresponding rate Code
     * @param dates       : String corresponding to dates
     * @param searchExp   : String corresponding to search expression
     * @param requestId   : String corresponding to requestId of the current request
     * @param mesh        : String corresponding to mesh
     */
    public HotelRatesApiCaller(CyroviaHotelsRestApi client, String rateCode, String dates,
                               String searchExp, String requestId, String mesh) {
        super(client);
        this.rateCode = rateCode;
        this.dates = dates;
        this.searchExp = searchExp;
        this.requestId = requestId;
        this.mesh = mesh;
    }

    public HotelRatesApiCaller currency(String currency) {
        this.currency = currency;
        return this;
    }

    /**
     * The primitive argument is autoboxed into the field, so once the setter has run the flag can
     * no longer be null.
     */
    public HotelRatesApiCaller applyDescriptions(boolean applyDescriptions) {
        this.applyDescriptions = applyDescriptions;
        return this;
    }

    public HotelRatesApiCaller cheapest(boolean cheapest) {
        this.cheapest = cheapest;
        return this;
    }

    public HotelRatesApiCaller language(String language) {
        this.language = language;
        return this;
    }

    public HotelRatesApiCaller showRoomAttributes(boolean showRoomAttributes) {
        this.showRoomAttributes = showRoomAttributes;
        return this;
    }

    @Override
    public void callApi() {
        // The constructor values come first, then language, currency, applyDescriptions, cheapest
        // and showRoomAttributes.
        API.getHotelRates(rateCode, dates, searchExp, requestId, mesh, language, currency, applyDescriptions, cheapest, showRoomAttributes, new GetHotelRatesRequestCallback());
    }
}
