/*
 * Event reporting an incomplete-booking request. The Data constructor marks success with HTTP_OK,
 * and the two int constructors carry a code with or without an error list. The payload and the
 * errors are never both set, so a non-null errors list marks a failure that came with server
 * detail.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.cyrovia.hotels.HotelIncompleteBookingResponse;

import java.net.HttpURLConnection;
import java.util.List;

public class HotelIncompleteBookingEvent extends FCEvent {
    /**
     * Negative code, outside the HTTP status range, for the int constructors.
     */
    public final static int CANT_INCOMPLETE_BOOKING = -301;

    public final HotelIncompleteBookingResponse.Data bookingResponse;
    public final List<Error> errors;

    public HotelIncompleteBookingEvent(int httpURL) {
        super(httpURL);
        this.errors=null;
        this.bookingResponse=null;
    }

    public HotelIncompleteBookingEvent(HotelIncompleteBookingResponse.Data bookingResponse) {
        super(HttpURLConnection.HTTP_OK);
        this.errors=null;
        this.bookingResponse=bookingResponse;
    }

    public HotelIncompleteBookingEvent(int httpURL, List<Error> errors) {
        super(httpURL);
        this.bookingResponse=null;
        this.errors=errors;
    }
}
