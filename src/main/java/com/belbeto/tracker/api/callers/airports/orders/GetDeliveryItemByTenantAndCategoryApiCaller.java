/*
 * Requests the gastronomy items of one tenant within one category, in a given language. The
 * constructor takes categoryId before tenantId, and callApi passes them in that same order.
 * Because both are Strings, swapping them at the call site compiles but queries the wrong ids. A
 * new DeliveryItemsByTenantAndCategoryRequestCallback takes the reply.
 */
package com.belbeto.tracker.api.callers.airports.orders;

import com.belbeto.tracker.api.callbacks.ancillaires.airport.orders.DeliveryItemsByTenantAndCategoryRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaOrdersRestApi;

public class GetDeliveryItemByTenantAndCategoryApiCaller extends ApiCaller <CyroviaOrdersRestApi> {

    public String mTenantId;
    public String mCategoryId;
    public  String mLanguage;
    
    public GetDeliveryItemByTenantAndCategoryApiCaller(CyroviaOrdersRestApi restApi, String categoryId, String tenantId, String language ){
        super( restApi );
        this.mCategoryId = categoryId;
        this.mTenantId = tenantId;
        this.mLanguage = language;
    }

    @Override
    public void callApi() {
        API.getGastronomyItemsByTenantAndCategory(mCategoryId, mTenantId, mLanguage, new DeliveryItemsByTenantAndCategoryRequestCallback() );
    }

}
