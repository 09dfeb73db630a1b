package ui.phonebook.chat;

import com.twilio.chat.ErrorInfo;
import com.twilio.chat.StatusListener;

/**
 * After a successful step it goes on to fetch channels, passing next along. Errors are passed on
 * to next.
 */
public class ChainedStatusListener extends StatusListener {

    public final ChatHelper owner;
    public final StatusListener next;

    public ChainedStatusListener(ChatHelper owner, StatusListener next) {
        this.owner = owner;
        this.next = next;
    }

    @Override
    public void onSuccess() {
        ChatHelper.fetchChannels(owner, next);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        next.onError(errorInfo);
    }
}
