/*
 * Converts a reply that lists the user's CyroviaReservation bookings into a BookingUserEvent on
 * the application event bus. A failure posts its error code. A success posts code 2 when the list
 * is empty, and otherwise the full reservation list.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.common;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.common.BookingUserEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;

import java.util.List;

import retrofit.client.Response;

public class BookingUserRequestCallback extends FCRequestCallback<BookingUserEvent, ResultSet<CyroviaReservation>> {
    public static final String TAG = "BookingUserReqCallback";

    @Override
    public void handleEventForFailure(int errorCode) {
        BookingUserEvent BookingUserEvent = new BookingUserEvent(errorCode);
        Application.getEventBus().post(BookingUserEvent);
    }

    @Override
    public void success(ResultSet<CyroviaReservation> cyroviaReservationResultSet, Response response) {
        BookingUserEvent bookingUserEvent;
        Log.d(TAG, "success = " + cyroviaReservationResultSet);
        List<CyroviaReservation> ancResult = cyroviaReservationResultSet.objects;
        // An empty objects list is reported as code 2 rather than as an event holding an empty
        // list, so subscribers see the no-bookings case as a status code.
        if (ancResult.isEmpty()) {
            bookingUserEvent = new BookingUserEvent(2);
        } else {
            bookingUserEvent = new BookingUserEvent(ancResult);
        }
        Application.getEventBus().post(bookingUserEvent);
    }
}
