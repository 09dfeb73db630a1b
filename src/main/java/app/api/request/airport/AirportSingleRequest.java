/*
 * Holds an airport API client with a single airport code from the constructor. Unlike most of the
 * airport requests here, it has no language field.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportSingleRequest  --
 *
 * Класс запросов по коду одного аэропорта.
 */
public class AirportSingleRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;

  // ==================================================================================== //
  // КОНСТРУКТОР//

  public AirportSingleRequest(AncillairesAirportRestApi api, String airportCode) {
    super(api);
    this.airportCode = airportCode;
  }
}
