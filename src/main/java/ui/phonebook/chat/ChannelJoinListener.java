/*
 * Result listener for joining the first loaded channel. Success hides loading and selects the
 * channel in MainChatActivity, while failure logs the error message and shows the API error alert.
 */
package ui.phonebook.chat;

import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.phonebook.chat.MainChatActivity;
import com.twilio.chat.ErrorInfo;
import com.twilio.chat.StatusListener;

import app.util.ViewUtils;

public class ChannelJoinListener extends StatusListener {

    public final ChannelsLoadCallback owner;

    public ChannelJoinListener(ChannelsLoadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onSuccess() {
        MainChatActivity.hideLoading(owner.activity);
        MainChatActivity.selectChannel(owner.activity);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        Log.i(MainChatActivity.TAG, ViewUtils.startMessage("onError: error").append(errorInfo.getMessage()).toString());
        // Unlike the success path, this path does not hide the loading indicator.
        MainChatActivity.showAlert(owner.activity, MainChatActivity.resolveString(owner.activity, R.string.fc_api_error));

    }
}
