/*
 * Handles the response that starts a chat session. On success it stores two values in the
 * activity's chat fragment: the returned identity and the affiliate name from the launching
 * intent. It then loads channels. On error it logs the message, hides loading and shows the API
 * error alert.
 */
package ui.phonebook.chat;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.phonebook.TwilioChatResponse;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;

import app.util.ViewUtils;
import app.data.callback.ResponseCallback;

public class ChatResponseCallback implements ResponseCallback {

    public final MainChatActivity activity;

    public ChatResponseCallback(MainChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object t) {
        // The error object must be a String; any other type throws ClassCastException.
        String result = (String) t;
        ViewUtils.logError("onError: mgs de error twillo -->", result, MainChatActivity.getTag());
        MainChatActivity.hideLoading(activity);
        MainChatActivity.showAlert(activity, activity.getString(R.string.fc_api_error));
    }

    @Override
    public void onSuccess(Object t) {
        TwilioChatResponse response = (TwilioChatResponse) t;
        MainChatActivity.getChatFragment(activity).identity = response.identity;
        MainChatActivity.getChatFragment(activity).affiliateName = activity.getIntent().getStringExtra("ARG_AFFILIATE_NAME");
        // Channels load only after identity and affiliate name are stored in the fragment.
        MainChatActivity.loadChannels(activity);
    }
}
