/*
 * Handles a successful activity-by-id result for AvailabilityPresenter and picks the screen state
 * from what it holds. An empty or null result list shows no results. A first response with no
 * activities, or whose first activity has null options, shows no options. Otherwise it records
 * that activity's provider on the presenter and shows the response. The error view and request
 * class are handed to the ApiObserver superclass.
 */
package app.availability.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityByIdResponse;

import java.util.List;

public class ActivityByIdSubscriber extends ApiObserver {

    public final AvailabilityPresenter presenter;

    public ActivityByIdSubscriber(AvailabilityPresenter availabilityPresenter, BaseErrorView availabilityScreen, Class activityByIdRequestClass) {
        super(availabilityScreen, activityByIdRequestClass);
        presenter = availabilityPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object object) {
        // The raw ApiObserver delivers Object, so the payload is cast to the result-set type this
        // request returns.
        ResultSet<CyroviaActivityByIdResponse> resultSet = (ResultSet<CyroviaActivityByIdResponse>) object;
        if (resultSet.objects == null || resultSet.objects.isEmpty()) {
            AvailabilityPresenter.getView(presenter).showNoResults();
            return;
        }
        
        // Only the first response, and below it the first activity, are read; later entries are
        // ignored.
        CyroviaActivityByIdResponse cyroviaActivityResponse = resultSet.objects.get(0);
        List<CyroviaActivity> activities = cyroviaActivityResponse.activities;

        // The empty check runs before get(0), so options is only read when an activity exists.
        if (activities.isEmpty() || activities.get(0).options == null) {
            AvailabilityPresenter.getView(presenter).showNoOptions();
        } else {
            CyroviaActivity activity = activities.get(0);
            AvailabilityPresenter.setProvider(presenter, activity.provider);
            // The view receives the whole first response, not just the activity whose provider was
            // stored.
            AvailabilityPresenter.getView(presenter).showActivity(resultSet.objects.get(0));
        }
    }
}
