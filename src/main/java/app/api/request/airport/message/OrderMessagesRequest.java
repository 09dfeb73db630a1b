package app.api.request.airport.message;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;

import g.b.a.a.a.b.u;
import g.d.c.n;
import g.d.l_2;
import g.d.t;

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

  public l_2<ResultSet<ChatMessage>> fetchMessages() {
    // orderId is public and read at call time, so a value changed after construction is the one
    // passed to the service.
    l_2<ResultSet<ChatMessage>> messages = api.getMessageByOrderId(orderId);
    // планировщик ввода-вывода, подменённый хуком, если хук задан
    t ioScheduler = g.d.h.b_2.d;
    // The hook is read on every call, so a hook installed later still applies to the next fetch.
    n ioHandler = u.k_3;
    return messages
      .subscribeOn(ioHandler != null ? (t) u.b(ioHandler, ioScheduler) : ioScheduler)
      .observeOn(g.d.a.a.b_2.a());
  }
}
