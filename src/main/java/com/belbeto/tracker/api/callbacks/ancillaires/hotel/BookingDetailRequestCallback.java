/*
 * Turns a booking-detail reply into a BookingDetailEvent on the application event bus. The reply
 * arrives as a ResultSet of CyroviaReservation, and only its first entry is forwarded to
 * subscribers. A failure posts its error code unchanged.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.BookingDetailEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

import java.util.List;

import retrofit.client.Response;

public class BookingDetailRequestCallback extends FCRequestCallback<BookingDetailEvent, ResultSet<CyroviaReservation>> {
    public static final String TAG = "BookingUserReqCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        BookingDetailEvent bookingDetailEvent = new BookingDetailEvent(errorCode);
        Application.getEventBus().post(bookingDetailEvent);
    }

    @Override
    public void success(ResultSet<CyroviaReservation> bookingDetailResultSet, Response response) {
        BookingDetailEvent bookingDetailEvent;
        Log.d(TAG, "success = " + bookingDetailResultSet);
        List<CyroviaReservation> objects = bookingDetailResultSet.objects;
        // With no reservations, code 2 is posted instead, which also keeps the get(0) below from
        // running on an empty list.
        if (objects.isEmpty()) {
            bookingDetailEvent = new BookingDetailEvent(2);
        } else {
            bookingDetailEvent = new BookingDetailEvent(objects.get(0));
        }
        Application.getEventBus().post(bookingDetailEvent);
    }
}
