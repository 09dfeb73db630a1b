/*
 * Looks up delivery tenants for one airport code in a chosen language. The constructor sets only
 * the airport code. language(...) fills mLanguaje and returns this so it can be chained before
 * callApi, which sends both values with a new DeliveryTenantCategoryRequestCallback.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.DeliveryTenantCategoryRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetCategoryDeliveryApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    /**
     * Stays null unless language(...) is called before callApi, and is then passed on as it is.
     */
    public String  mLanguaje;
    public String mIataCode;

    public GetCategoryDeliveryApiCaller(CyroviaOrdersRestApi restApi, String iataCode ){
        super( restApi );
        this.mIataCode = iataCode;
    }

    @Override
    public void callApi() {
        API.getDeliveryTenantsByAirportCode(mIataCode, mLanguaje, new DeliveryTenantCategoryRequestCallback());
    }

    public GetCategoryDeliveryApiCaller language(String language) {
        mLanguaje = language;
        return this;
    }
}
