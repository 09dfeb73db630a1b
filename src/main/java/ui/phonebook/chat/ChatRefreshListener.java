package ui.phonebook.chat;

import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.StatusListener;

public class ChatRefreshListener extends StatusListener {

    public final MainChatActivity activity;

    public ChatRefreshListener(MainChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        MainChatActivity.hideLoading(this.activity);
    }

    /**
     * Errors are ignored, so loading stays visible after a failed refresh.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {}
}
