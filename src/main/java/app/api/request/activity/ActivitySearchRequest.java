/*
 * Stores an activities API client with an airport code and a date range, all given to the
 * constructor. The class holds data only.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

/**
 * ActivitySearchRequest  --
 *
 * Класс запросов на попытку поиска активности.
 */
public class ActivitySearchRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String startDate;
  public String endDate;
  /**
   * The constructor does not set sortField, so it stays null until a caller assigns it.
   */
  public String sortField;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivitySearchRequest(AncillairesActivitiesRestApi api, String airportCode, String startDate, String endDate) {
    super(api);
    this.airportCode = airportCode;
    this.startDate = startDate;
    this.endDate = endDate;
  }
}
