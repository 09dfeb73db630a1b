/*
 * Turns the outcome of a lounge booking cancellation request into a BookCancelEvent and posts it
 * on the application event bus. Subscribers receive either the failure status code or the parsed
 * response.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.lounge;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.lounge.BookCancelEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelResponse;

import retrofit.client.Response;

public class BookCancelRequestCallback extends FCRequestCallback<BookCancelEvent, BookCancelResponse> {

    public static final String TAG = "BookConfCallback";

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        Application.getEventBus().post(new BookCancelEvent(statusCode));
    }

    @Override
    public void success(BookCancelResponse response, Response rawResponse) {
        Log.d(TAG, "success = " + response);
        // The success event is stored in the inherited event field as well as posted, while the
        // failure path posts a fresh event without storing it.
        event = new BookCancelEvent(response);
        Application.getEventBus().post(event);
    }


}
