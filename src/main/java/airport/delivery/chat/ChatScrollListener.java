package airport.delivery.chat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.ui.airports.services.delivery.chat.ChatOrderActivity;

/**
 * Animates the newest chat row once for each change of the last position, checked on every scroll
 * event.
 */
public class ChatScrollListener extends RecyclerView.OnScrollListener {
	public final ChatOrderActivity activity;

	/**
	 * The constructor is used to set the activity variable to the activity that is passed in.
	 *
	 * @param activity The activity that shows the chat.
	 */
	public ChatScrollListener(final ChatOrderActivity activity){
		super();
		this.activity = activity;
	}

	/**
	 * When the last position of the adapter differs from the last one handled, it records it
	 * and animates the view at that position, choosing the animation by the sender of the
	 * latest message.
	 *
	 * @param recyclerView The RecyclerView this listener is attached to.
	 * @param dx           The amount of horizontal scroll.
	 * @param dy           The amount of vertical scroll.
	 */
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy){
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		// Last adapter index, e.g. 5 items give 4; an empty adapter gives -1.
		int target = activity.adapter.messages.size() - 1;
		// Acts only when the last position changed, so repeated scroll events for the same list
		// don't run the animation again.
		if (ChatOrderActivity.getScrollPosition(activity)!=target) {
			ChatOrderActivity.setScrollPosition(activity, target);

			//animate according to the sender of the latest message
			if (activity.messages.size()>0) {
				// The sender comes from activity.messages, while the position comes from the
				// adapter's items.
				int index = activity.messages.size() - 1;
				boolean isMine =
						activity.messages.get(index).transmitter.equalsIgnoreCase("client");
				int animationId = isMine?
						android.R.anim.slide_out_right:
						android.R.anim.slide_in_left;
				activity.animateItem(activity, layoutManager.findViewByPosition(target), animationId);
			}

			}
	}
}
