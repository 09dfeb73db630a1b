package airport.delivery.chat;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * Shows loaded messages, then marks the unread tenant messages as read in one request.
 */
public class LoadMessagesSubscriber extends ApiObserver {
	public final ChatPresenter presenter;

	/**
	 * This constructor is used to create a new instance of the LoadMessagesSubscriber class.
	 *
	 * @param presenter The presenter that is responsible for this view.
	 * @param view      The view that will be used to display the list of messages.
	 * @param type      The class of the response object.
	 */
	public LoadMessagesSubscriber(final ChatPresenter presenter,
						   final BaseErrorView view,
						   final Class type){
		super(view, type);

		this.presenter = presenter;
	}

	/**
	 * The function is called when the API returns a response. 
	 * It checks if the response is empty or not. 
	 * If it is not empty, it shows the messages to the user. 
	 * It then collects the unread IDs from the response and marks them as read
	 *
	 * @param messages The response from the server.
	 */
	@Override
	public void onResult(final Object messages){
		ResultSet<ChatMessage> response = (ResultSet<ChatMessage>) messages;
		// An empty result leaves the screen unchanged; objects is expected to be non-null.
		if (!response.objects.isEmpty()) {
			presenter.view.showMessages(response.objects);
			// Comma-joined ids. Collecting them also disables input until the mark-read reply
			// re-enables it.
			String ids = presenter.collectUnreadIds(response.objects);
			if (!ids.isEmpty()) {
				// A new read observer for each mark-read request.
				presenter.createReadSubscriber();
				presenter.repository.getOrderDetails(ids)
						.markRead()
						.subscribeWith(presenter.readSubscriber);
			}
		}
	}
}
