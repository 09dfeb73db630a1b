/*
 * Groups an airport API client with an airport code and a response language for an airport
 * information call. Both come from the constructor and stay public and mutable. The class stores
 * them without checking for null and sends nothing.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportDetailRequest  --
 *
 * Класс запросов для получения информации об аэропорте.
 */
public class AirportDetailRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String language;   // ----- язык, на котором будут приходить ответы

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportDetailRequest(AncillairesAirportRestApi api,
                                              String airportCode,
                                              String language) {
    super(api);
    this.airportCode = airportCode;
    this.language = language;
  }
}
