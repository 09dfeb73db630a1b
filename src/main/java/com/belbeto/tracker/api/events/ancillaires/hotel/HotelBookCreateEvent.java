/*
 * Event reporting creation of a hotel booking. On success it keeps the booking reference, the
 * response id and the first cancellation entry from the response data. On failure it keeps only a
 * code and an optional error list, with requestId set to "NO_ID".
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;

import java.net.HttpURLConnection;
import java.util.List;

public class HotelBookCreateEvent extends FCEvent {

    public final HotelBookingRef bookRef;
    /**
     * Negative failure code, outside the HTTP status range, for the int constructors.
     */
    public final static int CANT_CREATE_BOOKING = -2;
    public final String requestId;

    public final List<Error> errors;
    public final Cancellation cancellation;

    public HotelBookCreateEvent(HotelBookRefResponse response) {
        super(HttpURLConnection.HTTP_OK);
        // Reads response.data once for the lines below; it must be non-null.
        HotelBookRefResponseData responseData = response.data;
        bookRef = responseData.ref;
        this.requestId = response.responseId;
        // Only element 0 is kept. An empty cancellations list makes get(0) throw
        // IndexOutOfBoundsException and a null one throws NullPointerException, so the response
        // must carry at least one entry.
        this.cancellation=responseData.cancellations.get(0);
        this.errors=null;
    }

    public HotelBookCreateEvent(int httpURL) {
        super(httpURL);
        this.bookRef = null;
        this.requestId = "NO_ID";
        this.errors=null;
        this.cancellation=null;
    }

    public HotelBookCreateEvent(int httpURL, List<Error> errors) {
        super(httpURL);
        this.errors=errors;
        this.bookRef = null;
        this.requestId = "NO_ID";
        this.cancellation=null;
    }
}
