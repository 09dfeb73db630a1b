/*
 * Holds an airport API client with an airport code and a language, both set by the constructor.
 * Both fields are public and not final, so callers may replace them later; this class issues no
 * request.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportCodeRequest  --
 *
 * Класс запросов по коду аэропорта с заданным языком.
 */
public class AirportCodeRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР//

  public AirportCodeRequest(AncillairesAirportRestApi api, String airportCode, String language) {
    super(api);
    this.airportCode = airportCode;
    this.language = language;
  }
}
