/*
 * Holds a delivery API client and a message id. markRead turns them into an RxJava Observable for
 * the API's message-read update. The stream is set to subscribe on the IO scheduler and deliver on
 * the Android main thread, so the update runs off the caller's thread.
 */
package app.api.request.airport.message;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * MessageReadRequest  --
 *
 * Класс запросов на отметку сообщения прочитанным.
 */
public class MessageReadRequest extends ApiRequest<DeliveryRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String messageId;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public MessageReadRequest(DeliveryRestApi api, String messageId) {
    super(api);
    this.messageId = messageId;
  }

  // ==================================================================================== //
  // ХЕЛПЕРЫ //

  public Observable<ResultSet<MessageReadResponse>> markRead() {
    // The message id is passed straight to the API call, and nothing here checks it for null or
    // empty.
    Observable<ResultSet<MessageReadResponse>> update = api.updateMessageRead(messageId);
    // subscribeOn moves the update onto the IO pool, and observeOn switches each result and error
    // back to the main thread for the subscriber.
    return update
      .subscribeOn(Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
