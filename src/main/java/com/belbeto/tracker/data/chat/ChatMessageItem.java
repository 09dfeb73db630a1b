package com.belbeto.tracker.data.chat;

/**
 * One message row of the phonebook chat.
 */
public interface ChatMessageItem {
    String messageText();

    /**
     * ISO 8601 date-time of the message.
     */
    String dateString();

    String authorName();
}
