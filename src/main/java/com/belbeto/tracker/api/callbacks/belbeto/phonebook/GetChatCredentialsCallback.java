/*
 * Handles the response to a chat credentials request by handing a ChatCredentialsEvent to the
 * Listener given at construction. The listener is final but may be null, and then both outcomes
 * are dropped, with only a success response still logged. A success counts only when the response
 * exists and both its token and identity pass AppUtils.isEmpty as non-empty. Otherwise the
 * listener receives an error event with code 2, built through the same int constructor used for
 * request failures.
 */
package com.belbeto.tracker.api.callbacks.belbeto.phonebook;

import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.belbeto.phonebook.ChatCredentialsEvent;
import com.belbeto.tracker.model.phonebook.TwilioChatResponse;

import app.session.AppUtils;
import app.util.ViewUtils;

import retrofit.client.Response;

/**
 * Implementation for handling request of chat credentials (Twilio token)
 *
 */
public class GetChatCredentialsCallback extends FCRequestCallback<ChatCredentialsEvent, TwilioChatResponse> {
    public static final String TAG = "GetChatCredentialsCallback";

    public final Listener listener;

    //------------------------------ CONSTRUCTORS ------------------------------------------------
    public GetChatCredentialsCallback(Listener listener) {
        this.listener = listener;
    }

    //------------------------------ CALLBACK OPERATIONS -----------------------------------------------------

    @Override
    public void handleEventForFailure(int error) {
        // The event is built even without a listener but is only delivered when one is set.
        event = new ChatCredentialsEvent(error);
        if(listener != null) {
            listener.handleChatCredentialsEvent(event);
        }
    }

    @Override
    public void success(TwilioChatResponse twilioChatResponse, Response response) {

        ViewUtils.log("Success: ", twilioChatResponse, TAG);
        if(listener != null) {
            // Check data
            if(twilioChatResponse == null  ||  AppUtils.isEmpty(twilioChatResponse.token)
                    ||  AppUtils.isEmpty(twilioChatResponse.identity)) {
                // A response missing its token or identity is turned into code 2, so the listener
                // never receives a credentials event with unusable fields.
                event = new ChatCredentialsEvent(2);
            } else {
                event = new ChatCredentialsEvent(twilioChatResponse);
            }
            listener.handleChatCredentialsEvent(event);
        }
    }

    //------------------------------ LISTENER INTERFACE ------------------------------------------------------
    public interface Listener {
        void handleChatCredentialsEvent(ChatCredentialsEvent chatCredentialsEvent);
    }
}
