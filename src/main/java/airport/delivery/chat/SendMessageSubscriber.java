package airport.delivery.chat;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * Handles the server's reply to a sent message: shows it in the chat, or shows a server-access
 * error.
 */
public class SendMessageSubscriber extends ApiObserver {
	public final ChatPresenter presenter;

	/**
	 * The constructor is used to initialize the presenter and the view.
	 *
	 * @param presenter The presenter associated with the view.
	 * @param view      The view that will be used to display the data.
	 * @param type      The type of the object that is being observed.
	 */
	public SendMessageSubscriber(final ChatPresenter presenter,
						  final BaseErrorView view,
						  final Class type){
		super(view, type);

		this.presenter = presenter;
	}

	/**
	 * It receives a message and sends it to the view.
	 *
	 * @param deliveryMessage the message returned by the server
	 */
	@Override
	public void onResult(final Object deliveryMessage){
		ChatMessage message = (ChatMessage) deliveryMessage;
		// A null reply counts as a failure and shows error_accessing_server.
		if (message!=null) {
			presenter.view.showMessage(message);
		}else {
			presenter.view.showError(R.string.error_accessing_server);
		}
	}
}
