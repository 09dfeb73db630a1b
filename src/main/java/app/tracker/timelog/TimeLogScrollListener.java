/*
 * Scroll handler that turns the time log's swipe-to-refresh on or off as the list moves. It picks
 * the tracker id by the same byId rule as the refresh listener.
 */
package app.tracker.timelog;

import android.widget.AbsListView;

import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

import app.session.AppUtils;

public class TimeLogScrollListener implements AbsListView.OnScrollListener {
    //region Vars
    public final TrackerTimeLogActivity activity;
    public final boolean byId;
    public final Tracker tracker;
    public final int trackerId;
    //endregion

    //region Constructor
    public TimeLogScrollListener(final TrackerTimeLogActivity activity, final boolean byId, final Tracker tracker, final int trackerId) {
        this.activity = activity;
        this.byId = byId;
        this.tracker = tracker;
        this.trackerId = trackerId;
    }
    //endregion

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pull-to-refresh is only allowed at the top of the list
        if (firstVisibleItem == 0 && AppUtils.isNetworkAvailable(activity.context)) {
            // At the top with a network, refresh also needs a nonzero id. byId chooses trackerId;
            // otherwise the tracker's id is used, and a null tracker counts as no id.
            if (!byId) {
                if (tracker != null && tracker.id != 0) {
                    activity.swipeContainer.setEnabled(true);
                }
            } else {
                if (trackerId != 0) {
                    activity.swipeContainer.setEnabled(true);
                }
            }
        } else {
            // Scrolling off the top or losing the network disables refresh. At the top with no
            // valid id neither branch runs, so the previous enabled state stays.
            activity.swipeContainer.setEnabled(false);
        }

    }
}
