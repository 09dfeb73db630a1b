package airport.delivery.chat;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;

/**
 * Sends the back button to the activity's back handler, which is looked up on each click.
 */
public class ChatBackClickListener implements View.OnClickListener {
	public final ChatOrderActivity activity;

	public ChatBackClickListener(ChatOrderActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v){
		ChatOrderActivity.getSnackbar(activity).dismiss();
	}
}
