/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): the channels of the chat
 * service, listed and created by unique name.
 */
package com.twilio.chat;

import java.util.ArrayList;
import java.util.List;

public class Channels {

    final ChatClient client;

    Channels(ChatClient client) {
        this.client = client;
    }

    /**
     * The SDK's version pages through channel descriptors with a Paginator; this stub hands back
     * every channel at once as full Channel objects.
     */
    public void getPublicChannelsList(final CallbackListener<List<Channel>> listener) {
        final List<Channel> channels = new ArrayList<>();
        synchronized (ChatClient.SERVICE) {
            for (ChatClient.ChannelState state : ChatClient.SERVICE.values()) {
                channels.add(new Channel(client, state));
            }
        }
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(channels);
            }
        });
    }

    public void createChannel(String uniqueName, StatusListener listener) {
        ErrorInfo error = null;
        synchronized (ChatClient.SERVICE) {
            if (uniqueName == null || uniqueName.isEmpty()) {
                error = new ErrorInfo(50300, "Channel unique name is required");
            } else if (ChatClient.SERVICE.containsKey(uniqueName)) {
                error = new ErrorInfo(50307, "Channel with provided unique name already exists");
            } else {
                ChatClient.SERVICE.put(uniqueName, new ChatClient.ChannelState("CH" + Integer.toHexString(uniqueName.hashCode()), uniqueName));
            }
        }
        client.post(listener, error);
    }
}
