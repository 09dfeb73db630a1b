/*
 * Stores an airport API client with a filter string and a language from the constructor. Both
 * fields are public and mutable, and nothing here checks them for null or empty values.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportFilterRequest  --
 *
 * Класс запросов аэропортов по фильтру.
 */
public class AirportFilterRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String filter;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportFilterRequest(AncillairesAirportRestApi api, String filter, String language) {
    super(api);
    this.filter = filter;
    this.language = language;
  }
}
