/*
 * Pulls the TenantPromotion list out of the response wrapper, wraps it in an
 * AirportTenantsPromotionsEvent, stores that in the inherited event field and posts it. Failures
 * follow the same path with the error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantsPromotionsEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import retrofit.client.Response;

public class AirportTenantsPromotionsRequestCallback
        extends FCRequestCallback<AirportTenantsPromotionsEvent, AirportServicesResponseList<TenantPromotion>> {

    public static final String TAG = "PromotionsReqCallback";

    @Override
    public void success(AirportServicesResponseList<TenantPromotion> promotions, Response rawResponse) {

        Log.d(TAG, "success = " + promotions);

        // Only promotions.list is passed on, so the other fields of the wrapper never reach
        // subscribers, and a null body fails here.
        event = new AirportTenantsPromotionsEvent(promotions.list);

        Application.getEventBus().post(event);
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new AirportTenantsPromotionsEvent(errorCode);

        Application.getEventBus().post(event);
    }
}
