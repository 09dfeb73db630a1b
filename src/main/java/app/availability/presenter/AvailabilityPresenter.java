package app.availability.presenter;

import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.api.request.activity.ActivitySearchRequest;
import app.session.AppUtils;

/**
 * Also serves as the BaseView2 error receiver for its own request, which is why it passes itself
 * twice to ActivityByIdSubscriber.
 */
public class AvailabilityPresenter implements AvailabilityView {

    private static final String TAG = AvailabilityPresenter.class.getSimpleName();

    public String provider;
    
    public AvailabilityScreen view;
    
    public AncillaryActivitiesService requestFactory;
    
    public String sessionToken;
    
    public ApiObserver<ResultSet<CyroviaActivityByIdResponse>> activitySubscriber;

    public AvailabilityPresenter(AvailabilityScreen availabilityScreen, AncillaryActivitiesService ancillaryActivitiesService, String str) {
        view = availabilityScreen;
        requestFactory = ancillaryActivitiesService;
        sessionToken = str;
    }

    public void fetchActivity(String str, String str2, String str3) {
        // All three ids and the stored session token must be non-empty; otherwise code 999 is
        // shown and no request is made.
        if (AppUtils.isEmpty(str) || AppUtils.isEmpty(str2) || AppUtils.isEmpty(str3) || AppUtils.isEmpty(sessionToken)) {
            this.view.showError(999);
            return;
        }
        
        // A new subscriber is made for each fetch; the field keeps only the latest one.
        activitySubscriber = new ActivityByIdSubscriber(this, this, ActivitySearchRequest.class);
        
        ActivitySearchRequest activitySearchRequest = requestFactory.getActivityReservation(str, str2, str3, sessionToken);
        
        ((AncillairesActivitiesRestApi) activitySearchRequest.api).getActivityById(activitySearchRequest.airportCode,
                        activitySearchRequest.startDate, activitySearchRequest.endDate,
                        activitySearchRequest.sortField)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(activitySubscriber);
    }

    @Override
    public void onTimeoutError(Class cls) {
        // Timeouts and network failures both report 502; unknown, bad-request and server errors
        // all report 1.
        this.view.showError(502);
    }

    @Override
    public void onUnknownError(String str, Class cls) {
        this.view.showError(1);
    }

    @Override
    public void onNetworkError(Class cls) {
        this.view.showError(502);
    }

    @Override
    public void onBadRequestError(Class cls, String str) {
        view.showError(1);
    }

    @Override
    public void onServerError(Class cls) {
        view.showError(1);
    }

    /**
     * Static accessors used by ActivityByIdSubscriber; setProvider returns the value it stored.
     */
    public static String setProvider(AvailabilityPresenter availabilityPresenter, String str) {
        availabilityPresenter.provider = str;
        return str;
    }

    public static AvailabilityScreen getView(AvailabilityPresenter availabilityPresenter) {
        return availabilityPresenter.view;
    }
}
