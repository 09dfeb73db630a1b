/*
 * Wraps the result of creating a lounge booking as an event. The response constructor reports
 * SUCCESS and copies the detail and request id. The status constructor sets both fields to null.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse;

public class BookCreateEvent extends FCEvent {
    public final BookCreateDetail bookCreateDetail;
    public final String requestId;

    /**
     * The response must be non-null, since its fields are read with no guard.
     */
    public BookCreateEvent(BookCreateResponse response) {
        super(SUCCESS);
        bookCreateDetail = response.bookCreateDetail;
        requestId = response.requestId;
    }

    public BookCreateEvent(int status) {
        super(status);
        bookCreateDetail = null;
        requestId = null;
    }
}
