/*
 * Looks up one delivery tenant by code in a given language. The value stored as mTenantId is sent
 * to getTenantByTenantCode as the tenant code, and a new DeliveryTenantByCodeRequestCallback
 * receives the reply.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.DeliveryTenantByCodeRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetTenantByTenantCodeApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    public String mTenantId;
    public String mLanguage;

    public GetTenantByTenantCodeApiCaller(CyroviaOrdersRestApi restApi, String tenantId, String language){
        super(restApi);
        this.mTenantId = tenantId;
        this.mLanguage = language;
    }

    /**
     * Reads the public fields at call time, so changes made to them after construction are what
     * get sent.
     */
    @Override
    public void callApi() {
        API.getTenantByTenantCode(mTenantId, mLanguage, new DeliveryTenantByCodeRequestCallback());
    }
}
