/*
 * Wraps a delivery API client with a prebuilt message-creation body passed to the constructor. The
 * body is stored by reference, so later changes the caller makes to that object show through this
 * request.
 */
package app.api.request.airport.message;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate;

/**
 * MessageCreateRequest  --
 *
 * Класс запросов на создание сообщения по заказу.
 */
public class MessageCreateRequest extends ApiRequest<DeliveryRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public RequestMessageCreate request;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public MessageCreateRequest(DeliveryRestApi api, RequestMessageCreate request) {
    super(api);
    this.request = request;
  }
}
