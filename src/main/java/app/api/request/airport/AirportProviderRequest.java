/*
 * Holds a provider-airports API client with a provider code and a language, both from the
 * constructor. Unlike most airport requests here, it is typed to AirportProviderRestApi rather
 * than the ancillaries airport API.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AirportProviderRestApi;

/**
 * AirportProviderRequest  --
 *
 * Класс запросов для получения списка аэропортов провайдера.
 */
public class AirportProviderRequest extends ApiRequest<AirportProviderRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String providerCode;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР//

  public AirportProviderRequest(AirportProviderRestApi api, String providerCode, String language) {
    super(api);
    this.providerCode = providerCode;
    this.language = language;
  }
}
