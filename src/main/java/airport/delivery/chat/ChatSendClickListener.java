/*
 * Handles the chat send button. ButterKnife's DebouncingOnClickListener drops repeated clicks that
 * arrive too quickly, and each accepted click calls the activity's clickBtnSend.
 */
package airport.delivery.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;
import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity_ViewBinding;

public class ChatSendClickListener extends DebouncingOnClickListener {
	public final ChatOrderActivity activity;

	public ChatSendClickListener(ChatOrderActivity_ViewBinding viewBinding, ChatOrderActivity activity){
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.clickBtnSend();
	}
}
