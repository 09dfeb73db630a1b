/*
 * Looks up airports either near a coordinate or by a search term. The constructors set the fixed
 * flag to true and the code type to "fs" by default. Chained setters can change any parameter
 * before callApi sends them all.
 */
package com.belbeto.tracker.api.callers.airports;

import com.belbeto.tracker.api.callbacks.belbeto.airport.GetAirportsRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.IApiService;

public class AirportsApiCaller extends ApiCaller<IApiService> {
    /**
     * These are boxed, so they stay null when the term constructor is used and are then sent as
     * null.
     */
    public Double latitude, longitude;
    public boolean fixed;
    public String codeType, cityCode, term;

    /**
     * Leaves term and cityCode null, so this request is based on coordinates only.
     */
    public AirportsApiCaller(double latitude, double longitude, IApiService api) {
        super(api);
        this.latitude = latitude;
        this.longitude = longitude;
        this.fixed = true;
        this.codeType = "fs";
    }

    /**
     * Leaves latitude and longitude null, so this request is based on the term only.
     */
    public AirportsApiCaller(String term, IApiService api) {
        super(api);
        this.term = term;
        this.fixed = true;
        this.codeType = "fs";
    }

    @Override
    public void callApi() {
        // Every field is sent, even a null one; which search runs depends on which fields are
        // filled.
        API.getAirports(term, latitude, longitude, fixed, codeType, cityCode, new GetAirportsRequestCallback());
    }

    public AirportsApiCaller setCityCode(String cityCode) {
        this.cityCode = cityCode;
        return this;
    }

    public AirportsApiCaller setCodeType(String codeType) {
        this.codeType = codeType;
        return this;
    }

    public AirportsApiCaller setFixed(boolean fixed) {
        this.fixed = fixed;
        return this;
    }

    /**
     * The primitive argument is boxed into the Double field, so these setters cannot clear a
     * coordinate back to null.
     */
    public AirportsApiCaller setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public AirportsApiCaller setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public AirportsApiCaller setTerm(String term) {
        this.term = term;
        return this;
    }
}
