/*
 * Status listener that ends a chat refresh for MainChatActivity: both outcomes hide the loading
 * indicator, and only failure adds the fc_api_error alert.
 */
package ui.phonebook.chat;

import com.belbeto.tracker.R;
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
        // Nothing else is shown on success, so the screen keeps its current content.
        MainChatActivity.hideLoading(this.activity);
    }

    /**
     * Hides loading and shows the API error alert after a failed refresh.
     */
    @Override
    public void onError(ErrorInfo errorInfo) {
        MainChatActivity.hideLoading(this.activity);
        MainChatActivity.showAlert(this.activity, MainChatActivity.resolveString(this.activity, R.string.fc_api_error));
    }
}
