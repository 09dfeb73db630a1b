package airport.delivery.chat;

import android.view.View;

import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;

/**
 * The X action of the chat's offline snackbar: it dismisses the activity's current snackbar.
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
