/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): the messages of one
 * channel. A message sent is stored in the channel and reported to every client listening to it.
 */
package com.twilio.chat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Messages {

    final Channel channel;

    Messages(Channel channel) {
        this.channel = channel;
    }

    public void sendMessage(String body, final StatusListener listener) {
        ChatClient client = channel.client;
        if (channel.getStatus() != Channel.ChannelStatus.JOINED) {
            client.post(listener, new ErrorInfo(50403, "User is not a member of the channel"));
            return;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        Message message;
        synchronized (ChatClient.SERVICE) {
            List<Message> messages = channel.state.messages;
            message = new Message("IM" + channel.state.sid.substring(2) + messages.size(), client.identity, body, iso.format(new Date()));
            messages.add(message);
        }
        client.post(listener, null);
        ChatClient.deliver(channel.state, message);
    }

    /** The last count messages of the channel, oldest first. */
    public List<Message> getLastMessages(int count) {
        synchronized (ChatClient.SERVICE) {
            List<Message> messages = channel.state.messages;
            return new ArrayList<>(messages.subList(Math.max(0, messages.size() - count), messages.size()));
        }
    }
}
