/*
 * Event carrying one reservation's details, or only a failure code when none was retrieved.
 */
package com.belbeto.tracker.api.events.ancillaires.hotel;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

public class BookingDetailEvent extends FCEvent {


    public final CyroviaReservation booking;

    /**
     * Success form, which uses the inherited SUCCESS constant where its siblings pass HTTP_OK
     * directly.
     */
    public BookingDetailEvent(CyroviaReservation booking) {
        super(SUCCESS);
        this.booking = booking;
    }

    /**
     * booking is null here, so handlers must check the code first.
     */
    public BookingDetailEvent(int responseType) {
        super(responseType);
        booking=null;
    }

}
