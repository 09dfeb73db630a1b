package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

/**
 * ActivityBaseRequest  --
 *
 * Базовый класс запросов на попытку получения данных об активности.
 */
public class ActivityBaseRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // КОНСТРУКТОР //

  protected ActivityBaseRequest() { super(null); }
}
