/*
 * Carries a delivery API client and an order id, both from the constructor.
 */
package app.api.request.airport.delivery;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.CyroviaDeliveryRestApi;

/**
 * DeliveryRequest  --
 *
 * Запрос на получение данных о доставке по заказу.
 */
public class DeliveryRequest extends ApiRequest<CyroviaDeliveryRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String orderId;
  /**
   * The constructor does not set status, so it stays null until a caller assigns it.
   */
  public String status;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public DeliveryRequest(CyroviaDeliveryRestApi api, String orderId) {
    super(api);
    this.orderId = orderId;
  }

}
