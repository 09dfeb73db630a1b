/*
 * Looks up lounges either by airport IATA code or by coordinates and radius. The constructor used
 * decides which fields get set. callApi then picks the endpoint by checking whether iata is null.
 * Both paths deliver results to a GetLoungesRequestCallback.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.GetLoungesRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

public class GetLoungesApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public GetLoungesApiCaller(LoungesRestApi api, String iata) {
        super(api);
        this.iata = iata;
    }

    public GetLoungesApiCaller(LoungesRestApi api, String lon, String lat, String radius) {
        super(api);
        this.lon = lon;
        this.lat = lat;
        this.radius = radius;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String iata, lon = null, lat = null, radius = null;
    //</editor-fold>

    @Override
    public void callApi() {
        // For example, new GetLoungesApiCaller(api, "10.0", "20.0", "5") leaves iata null and
        // calls getLoungesByLocaion. Passing a null iata to the first constructor also lands here,
        // with lon, lat and radius all null.
        if (iata == null) {   //location request
            API.getLoungesByLocaion(lon, lat, radius, new GetLoungesRequestCallback());
        } else {
            API.getLoungesByIata(iata, new GetLoungesRequestCallback());
        }
    }
}
