/*
 * Event delivering a user's reservation list. The list constructor marks success with HTTP_OK,
 * while the int constructor passes any other status and leaves bookingList null.
 */
package com.belbeto.tracker.api.events.ancillaires.common;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

import java.net.HttpURLConnection;
import java.util.List;

public class BookingUserEvent extends FCEvent {

    public final int responseType;
    public final List<CyroviaReservation> bookingList;

    public BookingUserEvent(int responseType) {
        super(responseType);
        this.responseType = responseType;
        this.bookingList=null;
    }

    /**
     * responseType is set to HTTP_OK (200) here, the same code given to super, so handlers can
     * test either one.
     */
    public BookingUserEvent(List<CyroviaReservation> bookingList) {
        super(HttpURLConnection.HTTP_OK);
        this.bookingList=bookingList;
        this.responseType = HttpURLConnection.HTTP_OK;
    }

}
