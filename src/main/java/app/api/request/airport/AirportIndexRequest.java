/*
 * Holds an airport API client with a page index and a response language for fetching indexed
 * airports, both taken from the constructor. pageIndex is a plain int with no range check, so a
 * negative value is stored as given.
 */
package app.api.request.airport;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesAirportRestApi;

/**
 * AirportIndexRequest  --
 *
 * Класс запросов по получению индексированных аэропортов.
 */
public class AirportIndexRequest extends ApiRequest<AncillairesAirportRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public int pageIndex;
  public String language;   // ----- язык, на котором будут приходить ответы

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public AirportIndexRequest(AncillairesAirportRestApi api,
                                             int pageIndex,
                                             String language) {
    super(api);
    this.pageIndex = pageIndex;
    this.language = language;
  }
}
