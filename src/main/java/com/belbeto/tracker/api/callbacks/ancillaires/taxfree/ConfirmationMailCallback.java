/*
 * Posts a ConfirmationMailEvent on the application event bus for a confirmation email request. The
 * event carries the failure status code, the fixed code 2 for a null body, a MAIL_ERROR marker
 * when the body reports an error, or the plain response.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.taxfree;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.taxfree.ConfirmationMailEvent;
import com.belbeto.tracker.model.cyrovia.taxfree.ConfirmationEmailResponse;

import retrofit.client.Response;

public class ConfirmationMailCallback extends FCRequestCallback<ConfirmationMailEvent, ConfirmationEmailResponse> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new ConfirmationMailEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ConfirmationEmailResponse response, Response rawResponse) {
        if (response == null) {
            event = new ConfirmationMailEvent(2);
        } else {
            // An error field that is null or empty counts as no error, so only a non-empty value
            // selects MAIL_ERROR, and that event keeps the response too.
            if (response.error != null && !response.error.isEmpty()) {
                event = new ConfirmationMailEvent(ConfirmationMailEvent.MAIL_ERROR, response);
            } else {
                event = new ConfirmationMailEvent(response);
            }
        }
        Application.getEventBus().post(event);
    }
}
