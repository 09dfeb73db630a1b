/*
 * Holds a delivery API client and an order id. fetchMessages produces an RxJava Observable of the
 * chat messages the API returns for that order. Scheduling matches MessageReadRequest: work runs
 * on the IO scheduler and results arrive on the Android main thread.
 */
package app.api.request.airport.message;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * OrderMessagesRequest  --
 *
 * Класс запросов на получение сообщений по заказу.
 */
public class OrderMessagesRequest extends ApiRequest<DeliveryRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String orderId;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public OrderMessagesRequest(DeliveryRestApi api, String orderId) {
    super(api);
    this.orderId = orderId;
  }

  // ==================================================================================== //
  // ХЕЛПЕРЫ //

  public Observable<ResultSet<ChatMessage>> fetchMessages() {
    // The order id goes to the API unchanged, and a null or empty id is not rejected here.
    Observable<ResultSet<ChatMessage>> messages = api.getMessageByOrderId(orderId);
    // The IO scheduler keeps the network call off the calling thread; observeOn then delivers the
    // message list or any error on the main thread.
    return messages
      .subscribeOn(Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }
}
