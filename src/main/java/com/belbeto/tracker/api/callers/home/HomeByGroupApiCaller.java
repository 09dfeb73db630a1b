/*
 * Builds a paged request for airports grouped under an airport code and sends it through
 * getAirportsByGroup. byGroup must run before callApi, or page, page size and airport code are all
 * still null when sent.
 */
package com.belbeto.tracker.api.callers.home;

import com.belbeto.tracker.api.callbacks.home.AirportByGroupRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.HomeRestApi;

public class HomeByGroupApiCaller extends ApiCaller<HomeRestApi> {

    public String page;
    public String paginateBy;
    public String airportCode;

    /**
     * constructor
     *
     * @param restApi : original Rest Api
     */
    public HomeByGroupApiCaller(HomeRestApi restApi) {
        super(restApi);
    }

    public HomeByGroupApiCaller byGroup(int page, String airportCode) {
        this.page = Integer.toString(page);
        // The page size is fixed at 1000 and both numbers are sent as strings, e.g. byGroup(2,
        // code) sends page "2" and paginateBy "1000".
        this.paginateBy = Integer.toString(1000);
        this.airportCode = airportCode;

        return this;
    }

    @Override
    public void callApi() {
        API.getAirportsByGroup(page, paginateBy, airportCode, new AirportByGroupRequestCallback());
    }
}
