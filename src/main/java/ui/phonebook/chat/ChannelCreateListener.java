/*
 * Status listener for creating a chat channel. Success makes the given channel the activity's
 * current channel, and failure only hides the loading indicator, with no alert.
 */
package ui.phonebook.chat;

import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.Channel;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.StatusListener;

public class ChannelCreateListener extends StatusListener {

    public final MainChatActivity activity;
    public final Channel channel;

    public ChannelCreateListener(MainChatActivity activity, Channel channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onSuccess() {
        MainChatActivity.setCurrentChannel(activity, channel);
    }

    @Override
    public void onError(ErrorInfo info) {
        // The error details are not used or shown.
        MainChatActivity.hideLoading(this.activity);
    }
}
