/*
 * Event reporting a hotel booking edit. On success under HTTP_OK it unpacks the booking reference
 * and response id from the response; on failure it keeps only the code plus an optional error
 * list.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;

import java.net.HttpURLConnection;
import java.util.List;

public class EditBookingEvent extends FCEvent {

    public final HotelBookingRef bookRef;
    /**
     * Negative failure code, outside the HTTP status range, for the int constructors.
     */
    public static final int CANT_EDIT_BOOKING = -2;
    public final String requestId;

    public final List<Error> errors;

    public EditBookingEvent(HotelBookRefResponse receivedBooking) {
        super(HttpURLConnection.HTTP_OK);
        bookRef = receivedBooking.data.ref;
        this.requestId = receivedBooking.responseId;
        this.errors=null;
    }

    /**
     * requestId becomes "NO_ID" rather than null, so code that logs or compares it needs no null
     * check; bookRef and errors stay null.
     */
    public EditBookingEvent(int httpURL) {
        super(httpURL);
        this.bookRef = null;
        this.requestId = "NO_ID";
        this.errors=null;
    }

    public EditBookingEvent(int httpURL, List<Error> errors) {
        super(httpURL);
        this.errors=errors;
        this.bookRef = null;
        this.requestId = "NO_ID";
    }
}
