/*
 * Turns a TenantPromotion result or a failure code into an AirportTenantPromotionEvent, stores it
 * in the inherited event field, and posts it on the application event bus.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.AirportTenantPromotionEvent;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import retrofit.client.Response;

public class AirportTenantPromotionRequestCallback
        extends FCRequestCallback<AirportTenantPromotionEvent, TenantPromotion> {

    public static final String TAG = "PromotionReqCallback";

    @Override
    public void success(TenantPromotion promotion, Response rawResponse) {

        Log.d(TAG, "success = " + promotion);

        // Assigning to event before posting leaves the latest result in that inherited field,
        // replacing any earlier one.
        event = new AirportTenantPromotionEvent(promotion);

        Application.getEventBus().post(event);
    }

    @Override
    public void handleEventForFailure(int errorCode) {

        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new AirportTenantPromotionEvent(errorCode);

        Application.getEventBus().post(event);
    }
}
