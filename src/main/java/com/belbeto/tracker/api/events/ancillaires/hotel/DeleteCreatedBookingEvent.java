/*
 * Event reporting only the outcome code of deleting a booking; CANT_DELETE_BOOKING gives callers a
 * negative failure code to pass.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;

public class DeleteCreatedBookingEvent extends FCEvent {

    public static final int CANT_DELETE_BOOKING = -111;

    public DeleteCreatedBookingEvent(int httpURL) {
        super(httpURL);
    }
}
