/*
 * Wraps the result of a lounge booking confirmation as an event. A status code travels with the
 * response's detail and request id when a response exists. The plain error-code form leaves both
 * fields null.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;

public class BookConfirmEvent extends FCEvent {
    /**
     * An error code for a booking that cannot be confirmed, defined next to the other status
     * values passed to the superclass.
     */
    public static final int CANT_CONFIRM_BOOKING_ERROR = 11;
    public final BookConfirmDetail bookConfirmDetail;
    public final String requestId;

    public BookConfirmEvent(BookConfirmResponse response) {
        super(SUCCESS);
        // A null response still gives a SUCCESS event, but with both fields null.
        this.bookConfirmDetail = response != null ? response.bookConfirmDetail : null;
        this.requestId = response != null ? response.requestId : null;
    }

    public BookConfirmEvent(int errorCode) {
        super(errorCode);
        this.bookConfirmDetail = null;
        this.requestId = null;
    }

    /**
     * Pairs an error code with response data. Unlike the success constructor, it reads the
     * response without a null check.
     */
    public BookConfirmEvent(int errorCode, BookConfirmResponse response) {
        super(errorCode);
        this.bookConfirmDetail = response.bookConfirmDetail;
        this.requestId = response.requestId;
    }
}
