package com.belbeto.tracker.data.chat;

import com.twilio.chat.Message;

/**
 * A chat message as ChatAdapter shows it. mine marks the user's own messages; name, when set,
 * replaces the author shown for the other party.
 */
public class TwilioChatMessage implements ChatMessageItem {

    public final Message message;
    public boolean mine;
    public String name;

    public TwilioChatMessage(Message message) {
        this.message = message;
    }

    public boolean isMine() {
        return mine;
    }

    @Override
    public String messageText() {
        return message.getMessageBody();
    }

    @Override
    public String dateString() {
        return message.getDateCreated();
    }

    @Override
    public String authorName() {
        return name != null ? name : message.getAuthor();
    }
}
