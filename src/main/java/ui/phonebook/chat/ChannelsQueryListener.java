/*
 * Receives the fetched channel list and passes it, with the next listener, to
 * ChatHelper.joinChannels. Only onSuccess is overridden, so errors fall to CallbackListener's own
 * handling.
 */
package ui.phonebook.chat;

import com.twilio.chat.CallbackListener;
import com.twilio.chat.Channel;
import com.twilio.chat.StatusListener;

import java.util.List;

public class ChannelsQueryListener extends CallbackListener<List<Channel>> {

    public final ChatHelper owner;
    public final StatusListener next;

    public ChannelsQueryListener(ChatHelper owner, StatusListener next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void onSuccess(List<Channel> channels) {
        ChatHelper.joinChannels(owner, channels, next);
    }
}
