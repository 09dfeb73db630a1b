package com.belbeto.tracker.api.events.belbeto.phonebook;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.phonebook.TwilioChatResponse;

/**
 * Chat credentials (token) for the phonebook chat. chatResponse is null in the code-only form.
 */
public class ChatCredentialsEvent extends FCEvent {

    public final TwilioChatResponse chatResponse;

    public ChatCredentialsEvent(int responseType) {
        super(responseType);
        this.chatResponse = null;
    }

    public ChatCredentialsEvent(TwilioChatResponse chatResponse) {
        super(SUCCESS);
        this.chatResponse = chatResponse;
    }

    public TwilioChatResponse getChatResponse() {
        return chatResponse;
    }
}
