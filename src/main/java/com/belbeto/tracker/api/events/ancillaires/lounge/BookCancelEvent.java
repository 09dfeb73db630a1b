/*
 * Wraps the result of a lounge booking cancellation as an event. The response constructor reports
 * SUCCESS and copies the detail and request id out of the response. The status constructor leaves
 * both fields null, so readers must check them.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelResponse;

public class BookCancelEvent extends FCEvent {
    public final BookCancelDetail bookCancelDetail;
    public final String requestId;

    /**
     * The response must be non-null, because both fields are read from it directly.
     */
    public BookCancelEvent(BookCancelResponse response) {
        super(SUCCESS);
        bookCancelDetail = response.bookCancelDetail;
        requestId = response.requestId;
    }

    public BookCancelEvent(int status) {
        super(status);
        bookCancelDetail = null;
        requestId = null;
    }
}
