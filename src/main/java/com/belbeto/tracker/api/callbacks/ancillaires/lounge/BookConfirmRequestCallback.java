/*
 * Converts a booking confirmation result into a BookConfirmEvent and delivers it to the Handler
 * passed at construction or, when none was given, to the application event bus. A response
 * carrying an error detail or an error message becomes an event tagged CANT_CONFIRM_BOOKING_ERROR
 * that still holds the response.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.BookConfirmEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;

import retrofit.client.Response;

public class BookConfirmRequestCallback extends FCRequestCallback<BookConfirmEvent, BookConfirmResponse> {

    public static final String TAG = "BookConfCallback";

    /**
     * Stays null with the no-argument constructor, so every event from such an instance goes to
     * the event bus instead.
     */
    public Handler handler;

    public interface Handler {
        void handleBookConfirmEvent(BookConfirmEvent event);
    }

    public BookConfirmRequestCallback() {
    }

    public BookConfirmRequestCallback(final Handler handler) {
        this.handler = handler;
    }

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        if (handler == null) {
            Application.getEventBus().post(new BookConfirmEvent(statusCode));
        } else {
            handler.handleBookConfirmEvent(new BookConfirmEvent(statusCode));
        }
    }

    @Override
    public void success(BookConfirmResponse response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        // Either field being non-null is enough to choose the error event, even if the other is
        // null.
        if (response.bookConfirmDetail.errorDetail != null || response.bookConfirmDetail.errorMessage != null) {
            event = new BookConfirmEvent(BookConfirmEvent.CANT_CONFIRM_BOOKING_ERROR, response);
        } else {
            event = new BookConfirmEvent(response);
        }

        if (handler == null) {
            Application.getEventBus().post(event);
        } else {
            handler.handleBookConfirmEvent(event);
        }
    }


}
