/*
 * Stores an airport API client with a free-text query and a language from the constructor. The
 * class only carries these values and does not reject a null or empty query.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportQueryRequest  --
 *
 * Класс запросов аэропортов по строке запроса.
 */
public class AirportQueryRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String query;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР//

  public AirportQueryRequest(AncillairesAirportRestApi api, String query, String language) {
    super(api);
    this.query = query;
    this.language = language;
  }
}
