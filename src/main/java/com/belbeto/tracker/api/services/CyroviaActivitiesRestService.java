/*
 * Builds the activities API with the product-service session headers from RestServices.session and
 * wraps the booking confirmation in a caller object; confirmBookActivity only constructs that
 * caller and sends nothing itself.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.activities.ConfirmBookActivityApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesActivitiesRestApi;

/**
 * The activity booking calls of the v1 API.
 */
public class CyroviaActivitiesRestService {

    public static AncillairesActivitiesRestApi getService() {
        return RestServices.create(AncillairesActivitiesRestApi.class, RestServices.session());
    }

    public static ConfirmBookActivityApiCaller confirmBookActivity(String requestId, String bookingId) {
        return new ConfirmBookActivityApiCaller(getService(), bookingId, requestId);
    }
}
