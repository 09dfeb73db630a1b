/*
 * Holds the parameters for listing activities, and fetch turns them into an RxJava Observable from
 * the activities API. Dates, sort options and language come from either constructor. After
 * construction the caller must assign airportCode or destinationIds, which decides the call fetch
 * makes. The returned stream subscribes on the IO scheduler and delivers results on the Android
 * main thread.
 */
package app.api.request.activity;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;

import io.reactivex.Observable;

/**
 * ActivityListRequest  --
 *
 * Класс запросов списка активностей по коду аэропорта или по направлениям.
 */
public class ActivityListRequest extends ApiRequest<AncillairesActivitiesRestApi> {
  // ==================================================================================== //
  // ДАННЫЕ //

  public String airportCode;
  public String destinationIds;
  public String startDate;
  public String endDate;
  public String sortBy;
  public String sortOrder;
  public String language;
  /**
   * Defaults to false. Only the second constructor sets it, and only the airport-code query passes
   * it on.
   */
  public boolean includeInactive;

  // ==================================================================================== //
  // КОНСТРУКТОР //

  public ActivityListRequest(AncillairesActivitiesRestApi api,
                                String startDate,
                                String endDate,
                                String sortBy,
                                String sortOrder,
                                String language) {
    super(api);
    this.startDate = startDate;
    this.endDate = endDate;
    this.sortBy = sortBy;
    this.sortOrder = sortOrder;
    this.language = language;
  }

  /**
   * Same as the first constructor, except that it also sets includeInactive.
   */
  public ActivityListRequest(AncillairesActivitiesRestApi api,
                                String startDate,
                                String endDate,
                                String sortBy,
                                String sortOrder,
                                boolean include,
                                String language) {
    super(api);
    this.startDate = startDate;
    this.endDate = endDate;
    this.sortBy = sortBy;
    this.sortOrder = sortOrder;
    this.includeInactive = include;
    this.language = language;
  }

  // ==================================================================================== //
  // ХЕЛПЕРЫ //

  // Возвращает null, если не задан ни код аэропорта, ни направления
  public Observable<ResultSet<CyroviaActivityResponseList>> fetch() {
    // airportCode wins: if both it and destinationIds are set, destinationIds is ignored.
    if (airportCode != null) {
      // subscribeOn moves the call onto the IO pool, and observeOn hands each emission back to the
      // main thread for the subscriber.
      return api.getActivitiesByAirportCode(airportCode, startDate, endDate, language, sortBy, sortOrder, includeInactive)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
    else if (destinationIds != null) {
      // The destination query takes no includeInactive argument, so that flag has no effect on
      // this branch.
      return api.getActivitiesByDestinationIds(destinationIds, startDate, endDate, language, sortBy, sortOrder)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
    // Callers must null-check the result before subscribing; otherwise they get a
    // NullPointerException.
    return null;
  }

}
