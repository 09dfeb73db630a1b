/*
 * Builds the car-rental API with the product-service session headers and returns caller objects
 * for cancelling a reservation or confirming a booking; neither method sends anything, and
 * confirmBooking takes a numeric booking id while cancelCar takes string ids.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.cars.CancelCarApiCaller;
import com.belbeto.tracker.api.callers.cars.ConfirmBookingApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

/**
 * The car-rental booking calls of the v1 API.
 */
public class CyroviaCarsRestService {

    public static CyroviaCarsRestApi getService() {
        return RestServices.create(CyroviaCarsRestApi.class, RestServices.session());
    }

    public CancelCarApiCaller cancelCar(String reservationId, String requestId) {
        return new CancelCarApiCaller(getService(), reservationId, requestId);
    }

    public ConfirmBookingApiCaller confirmBooking(long bookingId, String requestId) {
        return new ConfirmBookingApiCaller(getService(), bookingId, requestId);
    }
}
