/*
 * Event reporting confirmation of a hotel booking. The response constructor copies the reference,
 * remark, payer and cancellation list out of response.data under HTTP_OK. The two int constructors
 * set all of those to null and requestId to "NO_ID", and they differ only in whether an error list
 * is kept. Handlers should read the code before the payload fields, which are all null on failure.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.cyrovia.hotels.Cancellation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;

import java.net.HttpURLConnection;
import java.util.List;

public class HotelBookConfirmEvent extends FCEvent {

    public final HotelBookingRef bookRef;
    /**
     * Negative code, outside the HTTP status range, for a failed confirmation.
     */
    public final static int CANT_CONFIRM_BOOKING = -301;
    public final String requestId;
    public final String remark;

    public final String payableBy;
    public final List<Cancellation> cancellations;

    public final List<Error> errors;

    /**
     * response and response.data must be non-null. cancellations is assigned by reference, so it
     * is the response's own list.
     */
    public HotelBookConfirmEvent(HotelBookRefResponse response) {
        super(HttpURLConnection.HTTP_OK);
        this.errors=null;
        bookRef = response.data.ref;
        remark=response.data.remark;
        payableBy=response.data.payableBy;
        cancellations=response.data.cancellations;
        requestId=response.responseId;
    }

    public HotelBookConfirmEvent(int httpURL) {
        super(httpURL);
        this.errors=null;
        this.requestId = "NO_ID";
        bookRef = null;
        this.remark=null;
        this.payableBy=null;
        this.cancellations=null;
    }

    /**
     * Keeps the server's error list; in the other int constructor errors is null.
     */
    public HotelBookConfirmEvent(int httpURL, List<Error> errors) {
        super(httpURL);
        this.requestId = "NO_ID";
        bookRef = null;
        this.remark=null;
        this.payableBy=null;
        this.cancellations=null;
        this.errors=errors;
    }
}
