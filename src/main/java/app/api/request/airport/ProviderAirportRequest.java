/*
 * Holds a flyers airport API client with a provider code and a language from the constructor. Its
 * fields mirror AirportProviderRequest, but it is typed to FlyersAirportRestApi, so the two are
 * not interchangeable.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.FlyersAirportRestApi;

/**
 * ProviderAirportRequest  --
 *
 * Класс запросов для получения списка аэропортов провайдера.
 */
public class ProviderAirportRequest extends ApiRequest<FlyersAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String providerCode;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР //
  public ProviderAirportRequest(FlyersAirportRestApi api, String providerCode, String language) {
    super(api);
    this.providerCode = providerCode;
    this.language = language;
  }
}
