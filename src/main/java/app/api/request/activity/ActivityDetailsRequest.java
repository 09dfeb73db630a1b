/*
 * Carries the parameters of an activity details call. Activity id, locale, currency and language
 * are final and fixed once by the constructor. Dates, price bounds, sort options and category are
 * mutable and optional.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

/**
 * ActivityDetailsRequest  --
 *
 * Класс запросов на попытку получения данных об активности.
 */
public class ActivityDetailsRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public final String activityId;
  public final String locale;
  public final String currency;
  public final String language;

  /**
   * None of these filters is set by the constructor, so each stays null unless assigned before
   * use; the price bounds are held as strings, not numbers.
   */
  public String startDate;
  public String endDate;
  public String minPrice;
  public String maxPrice;
  public String sortBy;
  public String sortOrder;
  public String category;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivityDetailsRequest(AncillairesActivitiesRestApi api,
                          String activityId,
                          String locale,
                          String currency,
                          String language) {
    super(api);
    this.activityId = activityId;
    this.locale = locale;
    this.currency = currency;
    this.language = language;
  }
}
