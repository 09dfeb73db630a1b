/*
 * Stores an airport API client and an airport name from the constructor for a lookup by name.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportNameRequest  --
 *
 * Класс запросов аэропортов по названию.
 */
public class AirportNameRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportName;
  /**
   * The constructor does not set countryCode, so it stays null until a caller assigns it.
   */
  public String countryCode;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportNameRequest(AncillairesAirportRestApi api, String airportName) {
    super(api);
    this.airportName = airportName;
  }
}
