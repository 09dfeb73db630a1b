/*
 * Wraps a single lounge detail lookup as an event. On success it holds the response's lounge and
 * request id. With any other status both fields are null.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeResponse;

public class LoungeDetailEvent extends FCEvent {
    public final Lounge lounge;
    public final String requestId;

    public LoungeDetailEvent(LoungeResponse loungeResponse) {
        super(SUCCESS);
        // The lounge is read from the response's loungeDetail field. The response itself must be
        // non-null.
        lounge = loungeResponse.loungeDetail;
        requestId = loungeResponse.requestId;
    }

    public LoungeDetailEvent(int status) {
        super(status);
        lounge = null;
        requestId = null;
    }
}
