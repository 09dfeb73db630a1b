package ui.phonebook.chat;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.CallbackListener;
import com.twilio.chat.ChatClient;
import com.twilio.chat.ErrorInfo;

/**
 * Result of creating the chat client: the client is kept by the helper and the session, then the
 * conversation's channel is looked up. A failure ends loading with the API error alert.
 */
public class ChannelsHolder extends CallbackListener<ChatClient> {

    public final ChatHelper chatHelper;

    public ChannelsHolder(ChatHelper chatHelper) {
        this.chatHelper = chatHelper;
    }

    @Override
    public void onSuccess(ChatClient client) {
        chatHelper.chatClient = client;
        Application.instance.getComponent().chatClient = client;
        chatHelper.activity.runOnUiThread(new ChannelJoinTask(this));
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        MainChatActivity.hideLoading(chatHelper.activity);
        MainChatActivity.showAlert(chatHelper.activity, MainChatActivity.resolveString(chatHelper.activity, R.string.fc_api_error));
    }
}
