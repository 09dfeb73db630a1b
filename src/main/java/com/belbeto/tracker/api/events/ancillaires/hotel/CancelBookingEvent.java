/*
 * Event reporting a hotel booking cancellation. The success constructor unpacks the booking
 * reference and response id from the server response, while the two failure constructors carry
 * only a code, optionally with the server's error list. Failure events set requestId to "NO_ID"
 * rather than null.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;

import java.net.HttpURLConnection;
import java.util.List;

public class CancelBookingEvent extends FCEvent {

    public final HotelBookingRef bookRef;
    /**
     * Negative code, outside the HTTP status range, that callers can pass to the int constructors.
     */
    public static final int CANT_CANCEL_BOOKING = -2;
    public final String requestId;

    /**
     * Not final, unlike the other instance fields.
     */
    public List<Error> errors;

    /**
     * receivedBooking and its data must be non-null, or these field reads throw
     * NullPointerException.
     */
    public CancelBookingEvent(HotelBookRefResponse receivedBooking) {
        super(HttpURLConnection.HTTP_OK);
        bookRef = receivedBooking.data.ref;
        this.requestId = receivedBooking.responseId;
        this.errors=null;
    }

    public CancelBookingEvent(int httpURL) {
        super(httpURL);
        this.bookRef = null;
        this.requestId = "NO_ID";
        this.errors=null;
    }

    public CancelBookingEvent(int httpURL, List<Error> errors) {
        super(httpURL);
        this.errors=errors;
        this.bookRef = null;
        this.requestId = "NO_ID";
    }
}
