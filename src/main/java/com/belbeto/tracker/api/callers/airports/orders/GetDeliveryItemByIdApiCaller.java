/*
 * Fetches one gastronomy item by its id in a given language. Both values are fixed in the
 * constructor and passed unchanged by callApi, with a new DeliveryItemDetailRequestCallback
 * receiving the result.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.DeliveryItemDetailRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetDeliveryItemByIdApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    public String gastronomyItemId;
    public String language;


    public GetDeliveryItemByIdApiCaller(CyroviaOrdersRestApi restApi, String gastronomyItemId,  String languaje ){
        super( restApi );
        this.gastronomyItemId = gastronomyItemId;
        this.language = languaje;
    }
    /**
     * Each call builds a fresh callback, so calling callApi twice issues two independent requests.
     */
    @Override
    public void callApi() {
        API.getGastronomyItemById(gastronomyItemId, language, new DeliveryItemDetailRequestCallback());
    }

}
