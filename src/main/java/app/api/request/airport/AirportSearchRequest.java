/*
 * Keeps an airport API client, a search query and a language, all given to the constructor. Its
 * fields match AirportQueryRequest exactly, and neither class sends a request itself.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportSearchRequest  --
 *
 * Класс запросов поиска аэропортов.
 */
public class AirportSearchRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String query;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР//

  public AirportSearchRequest(AncillairesAirportRestApi api, String query, String language) {
    super(api);
    this.query = query;
    this.language = language;
  }
}
