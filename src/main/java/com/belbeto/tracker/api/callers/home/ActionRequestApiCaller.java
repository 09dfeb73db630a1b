/*
 * Calls getActionRequest on the home REST API for the airport code given at construction, with a
 * new ActionRequestCallback each time. The code is stored in a public field and sent as it stands
 * when callApi runs.
 */
package com.belbeto.tracker.api.callers.home;

import com.belbeto.tracker.api.callbacks.home.ActionRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.HomeRestApi;

public class ActionRequestApiCaller extends ApiCaller<HomeRestApi> {

    public String airportCode;

    /**
     * constructor
     *
     * @param restApi : original Rest Api
     */
    public ActionRequestApiCaller(HomeRestApi restApi, String airportCode) {
        super(restApi);
        this.airportCode = airportCode;
    }

    @Override
    public void callApi() {
        API.getActionRequest(airportCode, new ActionRequestCallback());
    }
}
