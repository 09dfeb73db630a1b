/*
 * Bundles an activities API client with the inputs of a booking call. The booking body, order id
 * and customer id come from the constructor. The currency and locale fields stay null until a
 * caller assigns them. The class only holds these values and sends nothing itself.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;

/**
 * ActivityBookRequest  --
 *
 * Класс запросов на попытку бронирования активности.
 */
public class ActivityBookRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String customerId;
  /**
   * The constructor does not set currency or locale, so a caller that needs them must assign both
   * after construction.
   */
  public String currency;
  public String locale;
  public String orderId;
  public AncillairesActivityBookRequest bookRequest;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivityBookRequest(AncillairesActivitiesRestApi api,
                                AncillairesActivityBookRequest bookRequest,
                                String orderId,
                                String customerId) {
    super(api);
    this.bookRequest = bookRequest;
    this.orderId = orderId;
    this.customerId = customerId;
  }
}
