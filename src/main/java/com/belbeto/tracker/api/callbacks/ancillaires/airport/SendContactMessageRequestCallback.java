/*
 * Turns the outcome of a contact-message request into a SendContactMessageEvent and posts it on
 * the application event bus. The failure path carries its status code. The success path checks the
 * HTTP status again, so only a 2xx response counts as SUCCESS.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.airport;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.events.ancillaires.airport.SendContactMessageEvent;

import retrofit.client.Response;

public class SendContactMessageRequestCallback extends FCRequestCallback<SendContactMessageEvent, Response> {

    @Override
    public void handleEventForFailure(int statusCode) {
        event = new SendContactMessageEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(Response response, Response response2) {
        // Both bounds are inclusive, so 200 and 299 pass, while a 300 that reaches success still
        // becomes CANT_SEND_CONTACT_MESSAGE.
        if (response.getStatus() >= 200 && response.getStatus() <= 299) {
            event = new SendContactMessageEvent(FCEvent.SUCCESS);
        } else {
            event = new SendContactMessageEvent(SendContactMessageEvent.CANT_SEND_CONTACT_MESSAGE);
        }
        Application.getEventBus().post(event);
    }
}
