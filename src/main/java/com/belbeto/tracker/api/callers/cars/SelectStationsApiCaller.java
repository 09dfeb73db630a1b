/*
 * Selects pick-up and drop-off stations for a car product within a request. The constructor uses
 * its single station id for both pick-up and drop-off, so a different drop-off needs
 * dropOffStationId(...) before callApi. language(...) must also precede callApi, and otherwise
 * null is sent. A new CarSearchRequestCallback takes the reply.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CarSearchRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public class SelectStationsApiCaller extends ApiCaller<CyroviaCarsRestApi>{

    public String requestId;
    public String productId;
    public int stationId;
    public int dropOffStationId;
    public String language;

    public SelectStationsApiCaller(CyroviaCarsRestApi restApi, String requestId,
                                   String productId, int stationId) {
        super(restApi);
        this.requestId = requestId;
        this.productId = productId;
        this.stationId = stationId;
        // Example: constructed with stationId 12, the request sends 12 and 12, unless
        // dropOffStationId(34) changes the second value to 34.
        this.dropOffStationId = stationId;
    }

    @Override
    public void callApi() {
        API.selectStations(requestId, productId, stationId, dropOffStationId, language,
                new CarSearchRequestCallback());
    }

    public SelectStationsApiCaller dropOffStationId(int value) {
        this.dropOffStationId = value;
        return this;
    }

    public SelectStationsApiCaller language(String value) {
        this.language = value;
        return this;
    }
}
