package airport.delivery.chat;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.session.AppState;

/**
 * Handles the mark-read reply and re-enables the input that collectUnreadIds disabled.
 */
public class ChatSessionSubscriber extends ApiObserver {
	public final ChatPresenter presenter;

	/**
	 * It takes three parameters:
	 *
	 * @param presenter The presenter that is associated with this view.
	 * @param view      The view that is being presented.
	 * @param type      The class of the object that is being observed.
	 */
	public ChatSessionSubscriber(final ChatPresenter presenter,
						  final BaseErrorView view,
						  final Class type){
		super(view, type);
		this.presenter = presenter;
	}

	/**
	 * The response is a list of objects, and if the list is not empty,
	 * then the user can send messages.
	 *
	 * @param responseObjectSet The response object set
	 */
	@Override
	public void onResult(final Object responseObjectSet){
		ResultSet<MessageReadResponse> response = (ResultSet<MessageReadResponse>) responseObjectSet;
		// Input stays disabled when the reply is empty. A non-empty reply also sets the global
		// migrated flag.
		if (!response.objects.isEmpty()) {
			presenter.view.setInputEnabled(true);
			AppState.getInstance().migrated = true;
		}
	}
}
