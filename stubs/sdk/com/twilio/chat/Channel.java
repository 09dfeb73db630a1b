/*
 * Stand-in for the Twilio Programmable Chat SDK (see ChatClient.java): one channel as one client
 * sees it. Joining adds the client's identity to the channel's members.
 */
package com.twilio.chat;

public class Channel {

    public enum ChannelStatus {
        JOINED,
        NOT_PARTICIPATING
    }

    final ChatClient client;
    final ChatClient.ChannelState state;

    Channel(ChatClient client, ChatClient.ChannelState state) {
        this.client = client;
        this.state = state;
    }

    public String getSid() {
        return state.sid;
    }

    public String getUniqueName() {
        return state.uniqueName;
    }

    public ChannelStatus getStatus() {
        synchronized (ChatClient.SERVICE) {
            return state.members.contains(client.identity) ? ChannelStatus.JOINED : ChannelStatus.NOT_PARTICIPATING;
        }
    }

    public void join(StatusListener listener) {
        synchronized (ChatClient.SERVICE) {
            state.members.add(client.identity);
        }
        client.post(listener, null);
    }

    public Messages getMessages() {
        return new Messages(this);
    }

    public void addListener(ChannelListener listener) {
        synchronized (ChatClient.SERVICE) {
            state.listeners.add(new ChatClient.Subscription(client, listener));
        }
    }
}
