package app.data.chat;

import com.twilio.chat.Channel;

import java.util.List;

/**
 * Receives the chat channels found for the conversation.
 */
public interface ChannelListListener {
    void onChannelsLoaded(List<Channel> channelList);
}
