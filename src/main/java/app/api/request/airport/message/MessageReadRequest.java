package app.api.request.airport.message;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse;

import g.b.a.a.a.b.u;
import g.d.c.n;
import g.d.l_2;
import g.d.t;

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

  public l_2<ResultSet<MessageReadResponse>> markRead() {
    // messageId is public and read at call time, so a value changed after construction is the one
    // passed to the service.
    l_2<ResultSet<MessageReadResponse>> update = api.updateMessageRead(messageId);
    // планировщик ввода-вывода, подменённый хуком, если хук задан
    t ioScheduler = g.d.h.b_2.d;
    // The hook is read on each call, as in OrderMessagesRequest, so a hook set at runtime is
    // picked up by the next call.
    n ioHandler = u.k_3;
    return update
      .subscribeOn(ioHandler != null ? (t) u.b(ioHandler, ioScheduler) : ioScheduler)
      .observeOn(g.d.a.a.b_2.a());
  }
}
