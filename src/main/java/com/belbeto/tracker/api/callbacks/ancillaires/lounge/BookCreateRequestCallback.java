/*
 * Maps a booking creation result to a BookCreateEvent posted on the application event bus. The
 * event carries the failure status code, the response, or the fixed code 1 when the response has
 * no booking detail.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.BookCreateEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse;

import retrofit.client.Response;

public class BookCreateRequestCallback extends FCRequestCallback<BookCreateEvent, BookCreateResponse> {

    public static final String TAG = "BookCreateCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new BookCreateEvent(statusCode));
    }

    @Override
    public void success(BookCreateResponse response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        // A response without bookCreateDetail goes through the status-code constructor with 1
        // rather than the success constructor, so subscribers get the same kind of event that a
        // failure produces.
        if (response.bookCreateDetail == null) {
            event = new BookCreateEvent(1);
        } else {
            event = new BookCreateEvent(response);
        }
        Application.getEventBus().post(event);
    }

}
