/*
 * Handles the booking-confirmation reply in two steps: success or handleEventForFailure builds the
 * event into the inherited event field, then postEvent delivers it. The field must therefore be
 * set before postEvent runs. The first element's book decides between a confirmed event and one
 * flagged CANT_BOOK_ACTIVITY_ERROR.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.activity;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.activity.ConfirmBookCyroviaActivityEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBookConfirmResponse;

import app.util.ViewUtils;

import retrofit.client.Response;

/**
 * Turns a booking confirmation into a ConfirmBookCyroviaActivityEvent. The event goes either
 * to the given Handler or to the application event bus.
 */
public class ConfirmBookAncillairesActivityRequestCallback extends FCRequestCallback<ConfirmBookCyroviaActivityEvent, ResultSet<CyroviaActivityBookConfirmResponse>> {

    public static final String TAG = "BookActivityCallback";

    /**
     * Set once in the constructor; null means every event goes to the bus instead.
     */
    public Handler eventHandler;

    public ConfirmBookAncillairesActivityRequestCallback(Handler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Lets a caller receive the event directly instead of subscribing to the bus.
     */
    public interface Handler {
        void handleBookConfirmCyroviaActivityEvent(ConfirmBookCyroviaActivityEvent event);
    }

    private void postEvent() {

        if(eventHandler == null) {
            Application.getEventBus().post(event);
        }
        else {
            eventHandler.handleBookConfirmCyroviaActivityEvent(event);
        }
    }

    @Override
    public void handleEventForFailure(int errorCode) {
        Log.d(TAG, "handleEventForFailure = " + errorCode);

        event = new ConfirmBookCyroviaActivityEvent(errorCode);

        postEvent();
    }

    @Override
    public void success(ResultSet<CyroviaActivityBookConfirmResponse> resultSet, Response response) {

        ViewUtils.logDebug("success = ", resultSet, TAG);

        // A null result set, a null list or an empty list all fall through to code 2 rather than
        // throwing.
        if (resultSet != null && resultSet.objects != null && !resultSet.objects.isEmpty()) {
            CyroviaActivityBookConfirmResponse confirmResponse = resultSet.objects.get(0);
            CyroviaActivityBook book = confirmResponse.book;
            // Long.MIN_VALUE in the book's error field marks success. Any other value still sends
            // the book, together with the error constant.
            if(book.error == Long.MIN_VALUE) {
                event = new ConfirmBookCyroviaActivityEvent(book);
            }
            else {
                event = new ConfirmBookCyroviaActivityEvent(ConfirmBookCyroviaActivityEvent.CANT_BOOK_ACTIVITY_ERROR, book);
            }
        }
        else {
            event = new ConfirmBookCyroviaActivityEvent(2);
        }

        postEvent();
    }
}
