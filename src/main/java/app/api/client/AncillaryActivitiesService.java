/*
 * Builds activity request objects around the cached AncillairesActivitiesRestApi proxy. It makes a
 * search request for one activity on a date and language, and a lookup request by activity and
 * locale.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;

import app.api.base.ApiClient;
import app.api.request.activity.ActivityLookupRequest;
import app.api.request.activity.ActivitySearchRequest;

/**
 * Builds the activities and transfers calls (AncillairesActivitiesRestApi).
 */
public class AncillaryActivitiesService {

    public AncillairesActivitiesRestApi getService() {
        return ApiClient.create(AncillairesActivitiesRestApi.class);
    }

    public ActivitySearchRequest getActivityReservation(String activityId, String date, String language, String token) {
        ActivitySearchRequest request = new ActivitySearchRequest(getService(), activityId, date, language);
        // The token argument is stored in the request's sortField.
        request.sortField = token;
        return request;
    }

    public ActivityLookupRequest getActivityBooking(String dateFrom, String activityId, String locale) {
        ActivityLookupRequest request = new ActivityLookupRequest(getService(), activityId, locale);
        // Sets the locale field explicitly after the constructor has received it.
        request.locale = locale;
        return request;
    }
}
