/*
 * Loads one activity for the availability screen and turns request failures into numeric error
 * codes on that screen. fetchActivity checks its inputs and the session token and builds a request
 * through the activities service. It runs the call on the RxJava io scheduler and delivers results
 * to an ActivityByIdSubscriber on the Android main thread. The presenter is also that subscriber's
 * error receiver: timeouts and network failures map to 502, and unknown, bad-request and server
 * errors map to 1.
 */
package app.availability.presenter;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.api.request.activity.ActivitySearchRequest;
import app.session.AppUtils;

/**
 * Also serves as the BaseErrorView error receiver for its own request, which is why it passes itself
 * twice to ActivityByIdSubscriber.
 */
public class AvailabilityPresenter implements AvailabilityView {

    private static final String TAG = AvailabilityPresenter.class.getSimpleName();

    /**
     * Set from the first activity of a successful response; null until then.
     */
    public String provider;
    
    public AvailabilityScreen view;
    
    public AncillaryActivitiesService requestFactory;
    
    public String sessionToken;
    
    /**
     * Replaced by each fetchActivity call that gets past validation.
     */
    public ApiObserver<ResultSet<CyroviaActivityByIdResponse>> activitySubscriber;

    public AvailabilityPresenter(AvailabilityScreen availabilityScreen, AncillaryActivitiesService ancillaryActivitiesService, String sessionToken) {
        view = availabilityScreen;
        requestFactory = ancillaryActivitiesService;
        this.sessionToken = sessionToken;
    }

    public void fetchActivity(String activityIds, String dateFrom, String dateTo) {
        // If AppUtils.isEmpty flags any of the three arguments or the token, the screen gets code
        // 999 and no observer or request is created.
        if (AppUtils.isEmpty(activityIds) || AppUtils.isEmpty(dateFrom) || AppUtils.isEmpty(dateTo) || AppUtils.isEmpty(sessionToken)) {
            this.view.showError(999);
            return;
        }
        
        activitySubscriber = new ActivityByIdSubscriber(this, this, ActivitySearchRequest.class);
        
        ActivitySearchRequest activitySearchRequest = requestFactory.getActivityReservation(activityIds, dateFrom, dateTo, sessionToken);
        
        // The call runs on the io scheduler and results arrive on the main thread, so the
        // subscriber can update the view directly.
        activitySearchRequest.api.getActivityById(activitySearchRequest.airportCode,
                        activitySearchRequest.startDate, activitySearchRequest.endDate,
                        activitySearchRequest.sortField)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(activitySubscriber);
    }

    @Override
    public void onTimeoutError(Class requestClass) {
        this.view.showError(502);
    }

    @Override
    public void onUnknownError(String message, Class requestClass) {
        this.view.showError(1);
    }

    @Override
    public void onNetworkError(Class requestClass) {
        this.view.showError(502);
    }

    @Override
    public void onBadRequestError(Class requestClass, String message) {
        view.showError(1);
    }

    @Override
    public void onServerError(Class requestClass) {
        view.showError(1);
    }

    /**
     * Returns the provider it stored. ActivityByIdSubscriber calls it after a successful fetch.
     */
    public static String setProvider(AvailabilityPresenter availabilityPresenter, String provider) {
        availabilityPresenter.provider = provider;
        return provider;
    }

    public static AvailabilityScreen getView(AvailabilityPresenter availabilityPresenter) {
        return availabilityPresenter.view;
    }
}
