/*
 * Pairs an activities API client with an activity id and a language code, both taken from the
 * constructor. They are meant for fetching activities related to that activity, and the class only
 * stores them.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

/**
 * ActivityPairRequest  --
 *
 * Класс запросов на попытку
 *  получения списка активностей связанных с текущей активностью.
 */
public class ActivityPairRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String activityId;
  /**
   * Named languageCode here, unlike the language field that the other activity requests use.
   */
  public String languageCode;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivityPairRequest(AncillairesActivitiesRestApi api, String activityId, String languageCode) {
    super(api);
    this.activityId = activityId;
    this.languageCode = languageCode;
  }

}
