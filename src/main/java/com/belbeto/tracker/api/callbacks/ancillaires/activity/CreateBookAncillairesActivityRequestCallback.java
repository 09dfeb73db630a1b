/*
 * Handles the reply to creating an activity booking. It reports the reply to the Listener given at
 * construction or, when that is null, to the application event bus. Both success and
 * handleEventForFailure store the outcome in the inherited event field before postEvent reads it,
 * so postEvent always sends the event just built.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.CreateBookCyroviaActivityEvent;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityCreateBook;

import app.util.ViewUtils;

import retrofit.client.Response;

/**
 * Unlike its neighbours, this callback receives a single CyroviaActivityBookCreateResponse as
 * the body, not a ResultSet.
 */
public class CreateBookAncillairesActivityRequestCallback extends FCRequestCallback<CreateBookCyroviaActivityEvent, CyroviaActivityBookCreateResponse> {

    public static final String TAG = "CreateBookAncillairesActivityRequestCallback";

    public interface Listener {
        void handleBookCreateCyroviaActivityEvent(CreateBookCyroviaActivityEvent event);
    }

    public Listener listener;

    public CreateBookAncillairesActivityRequestCallback(Listener listener) {
        this.listener = listener;
    }

    /**
     * With a listener present, the bus receives nothing for this request.
     */
    private void postEvent() {

        if(listener == null) {
            Application.getEventBus().post(event);
        }
        else {
            listener.handleBookCreateCyroviaActivityEvent(event);
        }
    }

    @Override
    public void handleEventForFailure(int errorCode) {
        Log.d(TAG, "handleEventForFailure = " + errorCode);
        event = new CreateBookCyroviaActivityEvent(errorCode);
        postEvent();
    }

    @Override
    public void success(CyroviaActivityBookCreateResponse resultSet, Response response) {
        ViewUtils.logDebug("success = ", resultSet, TAG);

        // A null body becomes code 2; there is no list to check here, only the single response.
        if(resultSet == null) {
            event = new CreateBookCyroviaActivityEvent(2);
        }
        else {
            CyroviaActivityCreateBook book = resultSet.book;
            // Long.MIN_VALUE in the book's error field is treated as no error. Any other value
            // yields CANT_BOOK_ACTIVITY_ERROR with the book still attached.
            if(book.error == Long.MIN_VALUE) {
                event = new CreateBookCyroviaActivityEvent(book);
            }
            else {
                event = new CreateBookCyroviaActivityEvent(CreateBookCyroviaActivityEvent.CANT_BOOK_ACTIVITY_ERROR, book);
            }
        }

        postEvent();
    }

}
