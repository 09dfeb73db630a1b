/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): told of each message added
 * to a channel, on the main thread.
 */
package com.twilio.chat;

public interface ChannelListener {
    void onMessageAdded(Message message);
}
