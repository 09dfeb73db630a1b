/*
 * Handles a successful activity list response by writing its content into the
 * ActivitiesBubblePresenter's public fields and choosing which view method shows it. Only the
 * first response object is read. An empty result, a set error field or all-empty lists end in a
 * status; otherwise one of four branches groups the lists into the presenter's category maps.
 */
package app.cyrovia.activities;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;
import com.belbeto.tracker.model.cyrovia.activity.Category;

import app.api.base.ApiObserver;
import app.session.AppUtils;
import app.base.mvp.BaseErrorView;
import app.home.sections.AlphabetUtils;

public class ActivitiesListSubscriber extends ApiObserver<ResultSet<CyroviaActivityResponseList>> {

    public final ActivitiesBubblePresenter presenter;

    public ActivitiesListSubscriber(ActivitiesBubblePresenter presenter, BaseErrorView view, Class type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<CyroviaActivityResponseList> result) {
        // initSession runs before any check, so it happens even for empty or failed responses.
        AppUtils.initSession();

        if (AppUtils.isEmpty(result.objects)) {
            presenter.view.setLoading(true);
            presenter.view.showStatus(2, null);
            return;
        }

        // responseId is stored before the error check, so it is updated even when the response
        // carries an error.
        presenter.responseId = String.valueOf(result.objects.get(0).id);

        CyroviaActivityResponseList activityList = result.objects.get(0);
        // Long.MIN_VALUE marks no error. Any other value shows status -500 with the server message
        // and returns without calling setLoading.
        if (activityList.error != Long.MIN_VALUE) {
            presenter.view.showStatus(-500, activityList.errorMessage);
            return;
        }

        presenter.view.setLoading(true);
        // the grouping fills the presenter's maps in place
        if (!AppUtils.isEmpty(activityList.activities)) {
            Category.getActivitiesGroupedByCategory(presenter.activitiesByCategory, activityList.activities);
            presenter.view.showActivities(presenter.activitiesByCategory);
            AlphabetUtils.enabled = true;
        } else if (!AppUtils.isEmpty(activityList.transfersFromAirport) && !AppUtils.isEmpty(activityList.transfersToAirport)) {
            Category.getActivitiesGroupedByCategory(presenter.fromAirportByCategory, activityList.transfersFromAirport);
            Category.getActivitiesGroupedByCategory(presenter.toAirportByCategory, activityList.transfersToAirport);
            presenter.view.showTransfers(presenter.fromAirportByCategory, presenter.toAirportByCategory);
            AlphabetUtils.enabled = true;
        } else if (!AppUtils.isEmpty(activityList.transfersToAirport)) {
            Category.getActivitiesGroupedByCategory(presenter.toAirportByCategory, activityList.transfersToAirport);
            presenter.view.showToAirport(presenter.toAirportByCategory);
            AlphabetUtils.enabled = true;
        } else if (!AppUtils.isEmpty(activityList.transfersFromAirport)) {
            Category.getActivitiesGroupedByCategory(presenter.fromAirportByCategory, activityList.transfersFromAirport);
            presenter.view.showFromAirport(presenter.fromAirportByCategory);
            AlphabetUtils.enabled = true;
        } else {
            // Reached when every list is empty; unlike the empty-result case above, setLoading has
            // already run here.
            presenter.view.showStatus(2, null);
        }
    }
}
