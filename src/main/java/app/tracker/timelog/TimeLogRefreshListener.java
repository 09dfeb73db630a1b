/*
 * Swipe-to-refresh handler for the time log screen: it asks the activity's service to reload one
 * tracker and turns on the refresh spinner.
 */
package app.tracker.timelog;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

public class TimeLogRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    //region Vars
    public final TrackerTimeLogActivity activity;
    public final boolean byId;
    public final int trackerId;
    public final Tracker tracker;
    //endregion

    //region Methods and Constructors
    public TimeLogRefreshListener(TrackerTimeLogActivity activity, boolean byId, int trackerId, Tracker tracker) {
        this.activity = activity;
        this.byId = byId;
        this.trackerId = trackerId;
        this.tracker = tracker;
    }

    @Override
    public void onRefresh() {
        // When byId is false the tracker object supplies the id; otherwise the stored trackerId
        // does. An id of 0 or a null tracker skips the request.
        if (!byId) {
            if ((tracker != null) && (tracker.id != 0)) {
                activity.service.getTracker(tracker.id);
            }
        } else {
            if (trackerId != 0)
                activity.service.getTracker(trackerId);
        }

        activity.swipeContainer.setRefreshing(true);
    }
    //endregion
}
