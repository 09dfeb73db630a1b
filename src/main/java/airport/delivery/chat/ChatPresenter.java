package airport.delivery.chat;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;
import com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse;
import com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate;

import app.api.base.ApiObserver;
import app.api.request.airport.message.MessageCreateRequest;
import app.api.request.airport.message.MessageReadRequest;
import app.api.request.airport.message.OrderMessagesRequest;
import app.api.client.DeliveryService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs the chat for one order: sending, loading, 20-second polling and marking tenant messages
 * read. The error callbacks only re-enable the input after a failed mark-read request.
 */
public class ChatPresenter implements ChatContract {

    public ChatView view;

    public ApiObserver<ChatMessage> sendSubscriber;
    public ApiObserver<ResultSet<ChatMessage>> loadSubscriber;
    public ApiObserver<ResultSet<MessageReadResponse>> readSubscriber;
    public Disposable pollTimer;

    public DeliveryService repository;

    /**
     * Used by polling ticks; loadMessages and sendMessage take their own id instead.
     */
    public String orderId = "";

    /**
     * Last result of collectUnreadIds, rebuilt from scratch on each call.
     */
    public String unreadMessageIds = "";


    /**
     * The constructor is the first method that is called when an object is instantiated.
     * It is used to initialize the fields of the object.
     *
     * @param view The view that the activity is responsible for.
     * @param repository The repository that feed the current model
     */
    public ChatPresenter(final ChatView view,
                  final DeliveryService repository) {
        this.view = view;
        this.repository = repository;
    }

    /**
     * It takes a message, creates a request, and sends it to the server
     *
     * @param comment The message you want to send
     * @param orderId The order id of the order to which the message is to be sent.
     */
    public void sendMessage(final String comment, final String orderId) {

        sendSubscriber = new SendMessageSubscriber(this, this,
                MessageCreateRequest.class);
        RequestMessageCreate create = new RequestMessageCreate();
        create.comment = comment;
        // orderId must be a decimal number, or Long.valueOf throws NumberFormatException before
        // any request is made.
        create.order_id = Long.valueOf(orderId);

        final MessageCreateRequest request = repository.createMessage(create);

        request.api.sendMessage(request.request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(sendSubscriber);
    }

    /**
     * Loads the messages of the given order.
     */
    public void loadMessages(final String orderId) {

        // Replaces any earlier observer stored in loadSubscriber.
        loadSubscriber = new LoadMessagesSubscriber(this, this, OrderMessagesRequest.class);

        repository.getMessages(orderId).fetchMessages()
                .subscribeWith(loadSubscriber);
    }

    /**
     * Reloads the messages every 20 seconds.
     */
    public final void startPolling(){

        // The first tick fires 20 seconds after start, not right away. Disposing pollTimer is what
        // stops the polling.
        pollTimer = Observable.interval(20, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPollTick, this::onPollError);

    }

    public final void onPollTick(Long tick) {
        // Each tick reads the orderId field, so it must be set before polling starts.
        repository.getMessages(orderId).fetchMessages()
                .map(ResultObjectsMapper.INSTANCE)
                .subscribe(this::onMessagesLoaded, this::onLoadError);
    }

    /**
     * Passing an error consumer keeps RxJava from sending errors to its global handler, which
     * crashes the app by default; errors are dropped here.
     */
    public final void onPollError(Throwable error) {

    }

    /**
     * Same steps as LoadMessagesSubscriber.onResult, used for poll results.
     */
    public final void onMessagesLoaded(List<ChatMessage> response) {
        if (!response.isEmpty()) {
            view.showMessages(response);
            final String ids = collectUnreadIds(response);
            if (!ids.isEmpty()) {
                createReadSubscriber();
                repository.getOrderDetails(ids)
                        .markRead()
                        .subscribeWith(readSubscriber);
            }
        }
    }

    public final void onLoadError(Throwable error) {

    }

    /**
     * Joins the ids of the unread tenant messages with commas.
     */
    public final String collectUnreadIds(List<ChatMessage> messages) {
        // Reset on every call so ids from earlier loads aren't repeated. For example, unread
        // tenant messages 7 and 9 give "7,9"; client messages and read messages are skipped.
        unreadMessageIds = "";
        for (ChatMessage message : messages) {
            if (message.transmitter.equalsIgnoreCase("tenant") && !message.read) {
                if (unreadMessageIds.isEmpty()) {
                    unreadMessageIds = String.valueOf(message.id);
                } else {
                    unreadMessageIds += "," + String.valueOf(message.id);
                }
            }
        }
        // Any unread id disables input; ChatSessionSubscriber re-enables it once marking read
        // returns a non-empty result.
        if (!unreadMessageIds.isEmpty()) {
            view.setInputEnabled(false);
        }
        return unreadMessageIds;
    }

    /**
     * A new observer for each mark-read request.
     */
    public final void createReadSubscriber() {
        readSubscriber = new ChatSessionSubscriber(this, this,
                MessageReadRequest.class);
    }

    @Override
    public void onNetworkError(Class clazz) {
        if (clazz == MessageReadRequest.class) view.setInputEnabled(true);
    }

    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz == MessageReadRequest.class) view.setInputEnabled(true);
    }

    @Override
    public void onUnknownError(String message, Class clazz) {
        if (clazz == MessageReadRequest.class) view.setInputEnabled(true);
    }

    @Override
    public void onBadRequestError(Class clazz, String message) {
        if (clazz == MessageReadRequest.class) view.setInputEnabled(true);
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz == MessageReadRequest.class) view.setInputEnabled(true);
    }
}
