/*
 * Binds an ApiCaller to the home REST API, taking only the client in its constructor and passing
 * it to the shared base.
 */
package com.belbeto.tracker.api.callers.home;

import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.HomeRestApi;

public class HomeApiCaller extends ApiCaller<HomeRestApi> {

    /**
     * constructor
     *
     * @param restApi : original Rest Api
     */
    public HomeApiCaller(HomeRestApi restApi) {
        super(restApi);
    }

    @Override
    public void callApi() {
    }
}
