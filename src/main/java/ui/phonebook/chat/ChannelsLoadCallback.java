/*
 * Once channels load, joins the first one and leaves the result to ChannelJoinListener, which
 * reads this object's activity.
 */
package ui.phonebook.chat;

import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.Channel;

import java.util.List;

import app.data.chat.ChannelListListener;

public class ChannelsLoadCallback implements ChannelListListener {

    public final MainChatActivity activity;

    public ChannelsLoadCallback(MainChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelsLoaded(List<Channel> channelList) {
        // Only index 0 is joined; an empty list throws IndexOutOfBoundsException.
        channelList.get(0).join(new ChannelJoinListener(this));
    }
}
