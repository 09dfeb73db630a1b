/*
 * Chat screen callbacks: show one sent message, show a loaded list, turn input on or off, and show
 * an error.
 */
package airport.delivery.chat;

import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface ChatView extends MvpPresenter {

	void showMessage(final ChatMessage message);

	void showMessages(final List<ChatMessage> messages);

	void setInputEnabled(boolean enabled);

	/**
	 * messageRes is a string resource id, for example R.string.error_accessing_server, which
	 * SendMessageSubscriber passes when it gets no message.
	 */
	void showError(final int messageRes);
}
