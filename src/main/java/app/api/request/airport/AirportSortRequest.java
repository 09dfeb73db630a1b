/*
 * Stores an airport API client with a sort key and a language from the constructor. sortBy is a
 * plain string kept as given, with no check against a fixed set of values.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportSortRequest  --
 *
 * Класс запросов аэропортов с сортировкой.
 */
public class AirportSortRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String sortBy;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportSortRequest(AncillairesAirportRestApi api, String sortBy, String language) {
    super(api);
    this.sortBy = sortBy;
    this.language = language;
  }
}
