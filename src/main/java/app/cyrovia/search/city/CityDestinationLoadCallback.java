/*
 * Handles a successful destination lookup for the city search screen by taking the first returned
 * destination and pushing its name and id into the city fragment. The owner's view must be an
 * ActivitiesSearchByCityFragment, since it is cast without a check.
 */
package app.cyrovia.search.city;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

/**
 * Closes the screen's wait, fills the city fragment from the first destination returned, then
 * restores any saved from and to dates.
 */
public class CityDestinationLoadCallback extends ApiObserver {

    /**
     * Presenter whose view field is cast to the city fragment in onSuccess.
     */
    public final DestinationSearchPresenter owner;

    public CityDestinationLoadCallback(DestinationSearchPresenter owner, BaseErrorView view, Class type) {
        super(view, type);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        ResultSet success = (ResultSet) result;
        ((ActivitiesSearchByCityFragment) owner.view).activity.hideProgress();
        // A null or empty list leaves the fragment untouched, although the progress wait has
        // already been hidden by then.
        if (success.objects != null && success.objects.size() > 0) {
            Destination destination = (Destination) success.objects.get(0);
            String city = destination.name;
            String destinationId = destination.destinationId;
            // A blank name skips the whole update, including the date restore, even when an id is
            // present.
            if (city != null && !city.isEmpty()) {
                ActivitiesSearchByCityFragment fragment = (ActivitiesSearchByCityFragment) owner.view;

                fragment.autocompleteDestination.setText(city);
                fragment.selectedDestination = city;
                fragment.destinationCode = destinationId;

                if (fragment.activity.getDateFrom() != null && !fragment.activity.getDateFrom().isEmpty()) {
                    // Expects year, month and day separated by "-", in that order; the month is
                    // passed zero-based. Fewer than three parts, or non-numeric parts, throw.
                    String[] date = fragment.activity.getDateFrom().split("-");
                    int y = Integer.valueOf(date[0]);
                    // A middle part of 3 becomes m 2, the third month in Calendar's zero-based
                    // numbering.
                    int m = Integer.valueOf(date[1]) - 1;
                    int d = Integer.valueOf(date[2]);
                    // setFromDate receives a zero-based month, the same form the picker listeners
                    // pass.
                    fragment.setFromDate(y, m, d);
                }
                // The to date is parsed the same way but checked on its own, so either date can be
                // restored without the other.
                if (fragment.activity.getDateTo() != null && !fragment.activity.getDateTo().isEmpty()) {
                    String[] date = fragment.activity.getDateTo().split("-");
                    int y = Integer.valueOf(date[0]);
                    int m = Integer.valueOf(date[1]) - 1;
                    int d = Integer.valueOf(date[2]);
                    fragment.setToDate(y, m, d);
                }
            }
        }
    }
}
