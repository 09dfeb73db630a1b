/*
 * Holds an activities API client with an activity id and a language for a lookup call. The
 * constructor leaves locale null until a caller assigns it, and no call is made here.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

/**
 * ActivityLookupRequest  --
 *
 * Класс запросов на попытку поиска активности.
 */
public class ActivityLookupRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String activityId;
  /**
   * locale is a separate field from language, and the constructor does not set it.
   */
  public String locale;
  public String language;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivityLookupRequest(AncillairesActivitiesRestApi api, String activityId, String language) {
    super(api);
    this.activityId = activityId;
    this.language = language;
  }
}
